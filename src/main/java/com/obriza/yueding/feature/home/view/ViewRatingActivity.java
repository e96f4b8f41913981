/*
 * Lists the ratings of the user whose id arrives in the "uid" extra. initView sets up the
 * RecyclerView, the adapter and the empty view. initData then makes one getScore request through
 * the framework's API service, and the shared transformer moves its results to the main thread.
 * The observer hides the loading indicator on every terminal path and shows rows, an empty view or
 * an error view.
 */
package com.obriza.yueding.feature.home.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.CommentBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.feature.home.view.adapter.RatingAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.EmptyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ViewRatingActivity extends BaseActivity {


    @BindView(R.id.rv_rating)
    RecyclerView mRvRating;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created and bound in initAdapter; the request callbacks replace its data.
     */
    RatingAdapter ratingAdapter;
    /**
     * Wraps the RecyclerView to supply the empty and error views the adapter shows.
     */
    private EmptyView emptyView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_view_rating;
    }

    /**
     * Nothing is injected; initData fetches directly from the API service.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initAdapter();
        initToolBar(toolbar, "查看评分", true, true);
    }

    @Override
    protected void initData() {
        String userId = getIntent().getStringExtra("uid");
        // Requests with PageBo(1, 100, userId); this screen makes only this one request.
        AM.api().createApiService(UserApi.class)
                .getScore(new PageBo(1, 100, userId))
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<List<CommentBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator receives the subscription's Disposable.
                        showLoading(d);
                    }

                    @Override
                    public void onNext(List<CommentBo> commentBos) {
                        dismissLoading();
                        // A null or empty list shows the empty view, and setNewData(null) clears
                        // the rows so that view appears.
                        if (commentBos != null && commentBos.size()>0){
                            ratingAdapter.setNewData(commentBos);

                        } else {
                            ratingAdapter.setEmptyView(emptyView.getEmptyView());
                            ratingAdapter.setNewData(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // The error view takes the rows' place.
                        ratingAdapter.setEmptyView(emptyView.getErrorView(e.getMessage()));
                        ratingAdapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                        // Also hides the loading indicator here, even after onNext has already
                        // done it.
                        dismissLoading();
                    }
                });
    }

    /**
     * Must run before initData, because the request callbacks use ratingAdapter and emptyView.
     */
    private void initAdapter() {
        mRvRating.setLayoutManager(new LinearLayoutManager(this));
        emptyView = new EmptyView(mRvRating);
        ratingAdapter = new RatingAdapter();
        // Attaches this adapter to mRvRating.
        ratingAdapter.bindToRecyclerView(mRvRating);
    }
}

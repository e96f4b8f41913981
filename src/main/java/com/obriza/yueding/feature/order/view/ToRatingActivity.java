package com.obriza.yueding.feature.order.view;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.RatingBar;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.RatingBo;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Lets the user score an order's counterpart and submit that score with the order and user ids
 * from the "rating" intent extra.
 */
public class ToRatingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_my_rating_head)
    ImageView mIvMyRatingHead;
    @BindView(R.id.rb_queestion_comment_star)
    RatingBar mRbQueestionCommentStar;
    @BindView(R.id.btn_publish_invite_)
    TextView mBtnPublishInvite;
    @BindView(R.id.iv_my_rating_name)
    TextView mIvMyRatingName;
    @BindView(R.id.iv_my_rating_cirdet)
    TextView mIvMyRatingCirdet;
    private PublishDemandBo publishDemandBo;

    @Override
    protected void initView() {
        initToolBar(mToolbar, "评分", true, true);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_to_rating;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {
        // The extra may be missing; the header is filled only when it exists, but the submit
        // handler reads it regardless.
        publishDemandBo = (PublishDemandBo) getIntent().getSerializableExtra("rating");
        if (null != publishDemandBo) {
            AM.image().bindToCircleObject(publishDemandBo.getUserHead(), mIvMyRatingHead);
            mIvMyRatingName.setText(publishDemandBo.getUserName());
            mIvMyRatingCirdet.setText("信用金：￥" + publishDemandBo.getCredit());
        }
    }

    @Override
    protected void initEvent() {
        mRbQueestionCommentStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Keeps the latest star value so that submit sends what was last selected; it
                // stays 0 if the user never touches the bar.
                mRatingCount = ratingCount;
            }
        });
    }

    private float mRatingCount = 0f;

    @OnClick(R.id.btn_publish_invite_)
    public void onViewClicked() {
        RatingBo ratingBo = new RatingBo();
        ratingBo.setOrderId(publishDemandBo.getOrderId());
        ratingBo.setScore(mRatingCount);
        ratingBo.setUserUid(publishDemandBo.getUserUid());
        AM.api().createApiService(UserApi.class).toComment(ratingBo)
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is tied to the subscription so it can be dismissed
                        // along with it.
                        showLoading(d);
                    }

                    // Finishing on the first result closes the screen before onComplete runs, and
                    // dismissLoading is also called in onComplete.
                    @Override
                    public void onNext(String s) {
                        dismissLoading();
                        showMsg("评价成功！");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });

    }
}

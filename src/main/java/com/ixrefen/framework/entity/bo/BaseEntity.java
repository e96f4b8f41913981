package com.ixrefen.framework.entity.bo;

import java.io.Serializable;

/**
 * Marker of the server's payloads; they travel in Intent extras, so it is Serializable.
 */
public interface BaseEntity extends Serializable {
}

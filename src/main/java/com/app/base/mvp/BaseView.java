package com.app.base.mvp;

/**
 * A screen that a presenter drives.
 */
public interface BaseView {
}

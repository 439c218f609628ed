/*
 * Fills BaseActivity's ARouter-injected fields when ARouter.inject runs in BaseActivity.onCreate:
 * it looks up the SerializationService and copies the "bundle" extra into the activity's bundle
 * field.
 */
package com.sylanor.mybase.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;

public class BaseActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseActivity substitute = (BaseActivity) target;
        // getParcelableExtra returns null when no "bundle" extra is present, so bundle stays null.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    }
}

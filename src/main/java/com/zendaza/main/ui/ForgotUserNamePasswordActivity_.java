/*
 * Sets up the forgot-username/password screen. It sets the layout on creation, and the resulting
 * view-changed notification binds the mobile and e-mail fields, attaches four click handlers and
 * calls initViews. The inherited initViews, which attaches the mobile-number text watcher, is
 * queued on the UI thread instead of run inline. IntentBuilder_ starts this screen from a context,
 * a platform fragment or a support fragment. No extras are read.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.zendaza.main.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgotUserNamePasswordActivity_
    extends ForgotUserNamePasswordActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so init_ registers this activity on it. The
        // previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds fields and handlers before onCreate
        // returns.
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null for ids absent from the layout. onViewChanged null-checks the clickable
        // views.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Only registers the listener. There are no extras to inject.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after super so the lookups run against the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        // Unchecked cast. Returns null for a class that was never put.
        return ((T) beans_ .get(clazz));
    }

    @Override
    public<T > void putBean(Class<T> clazz, T bean) {
        beans_ .put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The mobile field is bound from the eTxt_fullName id. It is not null-checked, so
        // initViews would fail if the layout lacked it.
        mobileNumber = hasViews.internalFindViewById(R.id.eTxt_fullName);
        // txtEmail is bound from txtIn_email and read by clickPasswordBtn.
        txtEmail = hasViews.internalFindViewById(R.id.txtIn_email);
        View view_btn_submit_user_name = hasViews.internalFindViewById(R.id.btn_submit_user_name);
        View view_btn_submit_password = hasViews.internalFindViewById(R.id.btn_submit_password);
        View view_txt_back = hasViews.internalFindViewById(R.id.txt_back);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // Handlers are attached only to views that exist, so a missing button leaves its flow
        // unreachable.
        if (view_btn_submit_user_name!= null) {
            view_btn_submit_user_name.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ForgotUserNamePasswordActivity_.this.clickUserNameBtn();
                }

            }
            );
        }
        if (view_btn_submit_password!= null) {
            view_btn_submit_password.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ForgotUserNamePasswordActivity_.this.clickPasswordBtn();
                }

            }
            );
        }
        if (view_txt_back!= null) {
            view_txt_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ForgotUserNamePasswordActivity_.this.clickBackTxt();
                }

            }
            );
        }
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ForgotUserNamePasswordActivity_.this.clickBackBtn();
                }

            }
            );
        }
        // Called after the fields are assigned, because the inherited initViews uses mobileNumber.
        initViews();
    }

    @Override
    void initViews() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ForgotUserNamePasswordActivity_.super.initViews();
            }

        }
        , 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ForgotUserNamePasswordActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ForgotUserNamePasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ForgotUserNamePasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ForgotUserNamePasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Chooses the host in a fixed order: support fragment, then platform fragment, then an
            // Activity context. Otherwise it starts plainly, without a result, and ignores
            // requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned after any of the branches so the caller can continue with the starting
            // context.
            return new PostActivityStarter(context);
        }

    }
}

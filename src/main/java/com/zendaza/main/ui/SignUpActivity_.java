/*
 * Binds SignUpActivity to its layout. onCreate registers the activity as a view-change listener
 * and sets activity_sign_up, and the resulting notification runs onViewChanged, which binds the
 * form fields, attaches click handlers and then calls init and initViews. Intent extras are copied
 * into KEY_FLAG before the parent's onCreate and again whenever setIntent is called.
 * IntentBuilder_ builds intents for this screen from a Context or from either fragment type, and
 * chooses how to start it for a result.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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

public final class SignUpActivity_
    extends SignUpActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier; onCreate makes it the current one only while init_
     * registers this activity, then restores the previous notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store keyed by class: getBean returns null for a class that was never put, and putting
     * the same class again replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    public final static String KEYFLAG_EXTRA = "key_flag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView comes last, so the override below fires onViewChanged only after
        // super.onCreate has finished.
        setContentView(R.layout.activity_sign_up);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        // Because of the unchecked cast, a view of the wrong type causes a ClassCastException
        // where the result is assigned, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies listeners, so setting a layout again rebinds the
        // fields, reattaches the handlers and reruns init, which repeats the service-list request.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SignUpActivity_ .IntentBuilder_ intent(Context context) {
        return new SignUpActivity_ .IntentBuilder_(context);
    }

    public static SignUpActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new SignUpActivity_ .IntentBuilder_(supportFragment);
    }

    public static SignUpActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new SignUpActivity_ .IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Field binding must come before init and initViews, because both use the bound views.
     * Clickable views missing from the layout are skipped, while the form fields are assigned even
     * when the lookup returns null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        userName = hasViews.internalFindViewById(R.id.eTxt_fullName);
        email = hasViews.internalFindViewById(R.id.eTxt_email);
        connectionDeviceNumber = hasViews.internalFindViewById(R.id.eTxt_connection_device_number);
        txtIn_mobile = hasViews.internalFindViewById(R.id.txtIn_mobile);
        spinnerDeviceTypeOption = hasViews.internalFindViewById(R.id.device_type_option);
        password = hasViews.internalFindViewById(R.id.eTxt_password);
        passwordConfirm = hasViews.internalFindViewById(R.id.eTxt_password_confirm);
        View view_create_acc = hasViews.internalFindViewById(R.id.btn_create_account);
        View view_bg = hasViews.internalFindViewById(R.id.background);
        View view_txt_back = hasViews.internalFindViewById(R.id.txt_back);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_create_acc!= null) {
            view_create_acc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCreateAccount();
                }
            });
        }
        if (view_bg!= null) {
            view_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard();
                }
            });
        }
        if (view_txt_back!= null) {
            view_txt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickBackTxt();
                }
            });
        }
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickBackBtn();
                }
            });
        }
        init();
        initViews();
    }

    private void injectExtras_() {
        // Called from init_ before super.onCreate, so KEY_FLAG is set before any parent setup;
        // without the key, the field keeps its previous value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(KEYFLAG_EXTRA)) {
                KEY_FLAG = extras_.getString(KEYFLAG_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reapplies extras so that KEY_FLAG follows the newest intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void initViews() {
        // Hands the parent's listener setup to UiThreadExecutor with an empty id and zero delay,
        // so the spinner listener is attached on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SignUpActivity_ .super.initViews();
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SignUpActivity_ .IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, SignUpActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SignUpActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SignUpActivity_ .class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the value under key_flag, the key injectExtras_ reads, so
         * SignUpActivity_.intent(ctx).KEY_FLAG("x") leaves KEY_FLAG as "x" in the new screen.
         */
        public SignUpActivity_ .IntentBuilder_ KEY_FLAG(String keyFlag) {
            return ((SignUpActivity_ .IntentBuilder_) super.extra(KEYFLAG_EXTRA, keyFlag));
        }

    }

}

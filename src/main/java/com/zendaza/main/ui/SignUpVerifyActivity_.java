/*
 * Prepares SignUpVerifyActivity in a fixed order using AndroidAnnotations helpers. onCreate
 * registers this instance as a view listener and reads the extras, then runs the parent's
 * onCreate, then sets the layout. Every setContentView overload notifies onViewChangedNotifier_,
 * which calls onViewChanged to look up views, attach click handlers and finally run init.
 * IntentBuilder_ creates the launching Intent and picks who starts it, and beans_ is a
 * per-instance map from class to object.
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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds views and click handlers onto SignUpVerifyActivity and reads the extras SignUpActivity
 * puts. Start it with intent(...), or with an Intent naming this class.
 */
public final class SignUpVerifyActivity_
    extends SignUpVerifyActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier, so view changes of this activity reach only the listeners registered
     * during its own onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class; putBean with the same class replaces the earlier one.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Extra keys must match those the starting screen puts; PRODUCTID_EXTRA, SERVICEID_EXTRA and
     * NAME_EXTRA are spelled differently from the key_ ones, so copy them exactly.
     */
    public final static String KEYEMAIL_EXTRA = "key_email";
    public final static String KEYPASSWORD_EXTRA = "key_password";
    public final static String KEYCNTCTID_EXTRA = "key_cntct_id";
    public final static String KEYMOBILENO_EXTRA = "key_mobile_no";
    public final static String PRODUCTID_EXTRA = "product-id";
    public final static String SERVICEID_EXTRA = "service-id";
    public final static String NAME_EXTRA = "name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this instance with onViewChangedNotifier_. The previous
        // notifier is restored before the content view is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the extras are read before any view work.
        init_(savedInstanceState);
        // The parent's onCreate sees the extras already injected into the KEY_ fields.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This triggers onViewChanged, which binds the fields and then runs init().
        setContentView(R.layout.activity_sign_up_verify);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not here.
     */
    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Registers through the static notifier, which onCreate has swapped for onViewChangedNotifier_
     * at this point.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The notification comes after super so the new views can already be found.
        super.setContentView(layoutResID);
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

    /**
     * The builder's intent targets SignUpVerifyActivity_, so this class's onCreate runs and the
     * extras get injected.
     */
    public static SignUpVerifyActivity_ .IntentBuilder_ intent(Context context) {
        return new SignUpVerifyActivity_ .IntentBuilder_(context);
    }

    public static SignUpVerifyActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new SignUpVerifyActivity_ .IntentBuilder_(supportFragment);
    }

    public static SignUpVerifyActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new SignUpVerifyActivity_ .IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T >T getBean(Class<T> beanClass) {
        // Returns null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Views missing from the layout stay null, and their click handlers are simply not attached.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // internalFindViewById casts each result to the field's type.
        txtEmailTitle = hasViews.internalFindViewById(R.id.txt_email_title);
        userName = hasViews.internalFindViewById(R.id.eTxt_user_name);
        smsCode = hasViews.internalFindViewById(R.id.eTxt_sms_code);
        emailCode = hasViews.internalFindViewById(R.id.eTxt_email_code);
        // The four clickable views are looked up only to attach listeners, so they are not kept as
        // fields.
        View view_verify = hasViews.internalFindViewById(R.id.btn_verify);
        View view_bg = hasViews.internalFindViewById(R.id.background);
        View view_txt_back = hasViews.internalFindViewById(R.id.txt_back);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // The null checks let the same code run against layouts that omit a control.
        if (view_verify!= null) {
            view_verify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickVerify();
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
        // Must come after the bindings above, because init() writes to txtEmailTitle.
        init();
    }

    /**
     * Each field keeps its previous value when its extra is absent or there are no extras. All
     * extras are Strings.
     */
    private void injectExtras_() {
        // Read from getIntent(), which after setIntent is the newest intent.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(KEYEMAIL_EXTRA)) {
                // getString gives null when the key holds a non-String value, so the field can
                // become null even though it started as an empty string.
                KEY_EMAIL = extras_.getString(KEYEMAIL_EXTRA);
            }
            if (extras_.containsKey(KEYPASSWORD_EXTRA)) {
                KEY_PASSWORD = extras_.getString(KEYPASSWORD_EXTRA);
            }
            if (extras_.containsKey(KEYCNTCTID_EXTRA)) {
                KEY_CNTCT_ID = extras_.getString(KEYCNTCTID_EXTRA);
            }
            if (extras_.containsKey(KEYMOBILENO_EXTRA)) {
                KEY_MOBILE_NO = extras_.getString(KEYMOBILENO_EXTRA);
            }
            if (extras_.containsKey(PRODUCTID_EXTRA)) {
                KEY_PRODUCT_ID = extras_.getString(PRODUCTID_EXTRA);
            }
            if (extras_.containsKey(SERVICEID_EXTRA)) {
                KEY_SERVICE_ID = extras_.getString(SERVICEID_EXTRA);
            }
            if (extras_.containsKey(NAME_EXTRA)) {
                KEY_NAME = extras_.getString(NAME_EXTRA);
            }
        }
    }

    /**
     * Re-reads the extras for a new intent, but does not rebind views or re-run init().
     */
    @Override
    public void setIntent(Intent newIntent) {
        // super goes first so injectExtras_ reads the new intent through getIntent().
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds an Intent for SignUpVerifyActivity_ and remembers the fragment, if any, that should
     * start it so results come back to that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<SignUpVerifyActivity_ .IntentBuilder_>
    {

        /**
         * At most one of these is set, by the constructor used.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, SignUpVerifyActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context is the fragment's activity, which is null if the fragment is not
            // attached.
            super(fragment.getActivity(), SignUpVerifyActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SignUpVerifyActivity_ .class);
            fragmentSupport = fragment;
        }

        /**
         * A support fragment takes priority, then a platform fragment, then an Activity context.
         * With any other Context, the activity starts normally, and the requestCode gives no
         * result back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                // lastOptions is not passed on this path.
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
            // Wraps the builder's context so the caller can chain a transition afterwards.
            return new PostActivityStarter(context);
        }

    }

}

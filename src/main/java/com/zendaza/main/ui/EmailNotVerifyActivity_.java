/*
 * Builds and launches the email-not-verified screen. On creation it copies the intent extras for
 * email, type and contact id into inherited fields, then sets the layout. Setting the layout fires
 * the view-changed notifier, and onViewChanged finds the views, attaches the click handlers and
 * calls init(). IntentBuilder_ lets callers build the launching intent under the same extra keys
 * and start it from a context, a platform fragment or a support fragment. The order matters:
 * extras are injected before the superclass onCreate, and views are bound only once a content view
 * is set.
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

public final class EmailNotVerifyActivity_
    extends EmailNotVerifyActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These keys must match the literals used by the IntentBuilder_ setters, because injectExtras_
     * only reads a key that is present in the bundle. Renaming one side alone silently leaves the
     * field at its default.
     */
    public final static String KEYEMAIL_EXTRA = "key_email";
    public final static String KEYTYPE_EXTRA = "key_type";
    public final static String KEYCNTCTID_EXTRA = "key_cntct_id";
    /**
     * Notifier that holds this activity as its listener. Each setContentView overload fires it, so
     * view binding happens whenever the content changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-class bean store. getBean returns null for a class that was never put, and a second put
     * for the same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the static current one, so the
        // registerOnViewChangedListener call inside init_ attaches to it. The previous notifier is
        // put back after super.onCreate so later objects do not register here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so KEY_EMAIL, KEY_TYPE and KEY_CNTCT_ID already hold the
        // extras when the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers notifyViewChanged and then onViewChanged, so fields and
        // click handlers are bound and init() has run before onCreate returns.
        setContentView(R.layout.activity_email_not_verify);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has inflated the layout, so the lookups in onViewChanged can
        // find the new views.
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
        return ((T) beans_ .get(clazz));
    }

    @Override
    public<T > void putBean(Class<T> clazz, T bean) {
        beans_ .put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigns the inherited userName field. Unlike the clickable views below it is not
        // null-checked, so it stays null if the layout has no such id.
        userName = hasViews.internalFindViewById(R.id.eTxt_fullName);
        View view_btn_create_account = hasViews.internalFindViewById(R.id.btn_create_account);
        View view_background = hasViews.internalFindViewById(R.id.background);
        View view_txt_back = hasViews.internalFindViewById(R.id.txt_back);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // Each handler is attached only when its view exists. A layout missing a button just
        // leaves that action unbound.
        if (view_btn_create_account!= null) {
            view_btn_create_account.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EmailNotVerifyActivity_.this.verifyEmail();
                }

            }
            );
        }
        if (view_background!= null) {
            view_background.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EmailNotVerifyActivity_.this.hideKeyboard();
                }

            }
            );
        }
        if (view_txt_back!= null) {
            view_txt_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EmailNotVerifyActivity_.this.clickBackTxt();
                }

            }
            );
        }
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EmailNotVerifyActivity_.this.clickBackBtn();
                }

            }
            );
        }
        // init() runs last, after userName and every handler are set, and it runs again on each
        // later setContentView call.
        init();
    }

    private void injectExtras_() {
        // When there are no extras, or a key is missing, the fields keep their current values,
        // which are the superclass defaults on first creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(KEYEMAIL_EXTRA)) {
                KEY_EMAIL = extras_.getString(KEYEMAIL_EXTRA);
            }
            if (extras_.containsKey(KEYTYPE_EXTRA)) {
                KEY_TYPE = extras_.getString(KEYTYPE_EXTRA);
            }
            if (extras_.containsKey(KEYCNTCTID_EXTRA)) {
                // Bundle.getInt gives 0 if the value stored under this key is not an int.
                KEY_CNTCT_ID = extras_.getInt(KEYCNTCTID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so the fields follow the replacement intent. A key absent from the new
        // intent leaves the old value in place.
        injectExtras_();
    }

    /**
     * Fluent builder for the launching intent. The constructor picks the host, and the extra
     * setters return the builder for chaining.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<EmailNotVerifyActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, EmailNotVerifyActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The host fragment is kept so startForResult can deliver the result back to that
            // fragment instead of its activity.
            super(fragment.getActivity(), EmailNotVerifyActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EmailNotVerifyActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // activity is started plainly and requestCode is unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Writes under the same literal key that KEY_EMAIL_EXTRA names, so the launched activity's
         * injectExtras_ picks it up.
         */
        public EmailNotVerifyActivity_.IntentBuilder_ KEY_EMAIL(String key_email) {
            return super.extra("key_email", key_email);
        }

        public EmailNotVerifyActivity_.IntentBuilder_ KEY_TYPE(String key_type) {
            return super.extra("key_type", key_type);
        }

        public EmailNotVerifyActivity_.IntentBuilder_ KEY_CNTCT_ID(int key_cntct_id) {
            return super.extra("key_cntct_id", key_cntct_id);
        }

    }
}

/*
 * Extends LoginFragmentForLoginActivity with a view lookup, a per-class object store and a
 * builder. onCreate puts this fragment's OnViewChangedNotifier in place while init_ and the
 * parent's onCreate run, then restores the previous one. The parent's onCreate may already have
 * started LoginActivity_ and finished the host at that point. The parent does not override
 * onCreateView, so the fragment has no layout and contentView_ is expected to stay null.
 */
package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragmentForLoginActivity_
    extends LoginFragmentForLoginActivity
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after creation, so only registrations made during
        // creation go to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no content view is held, which covers every call made before
        // onCreateView or after onDestroyView.
        return ((contentView_ == null)?null:(T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the listeners registered during onCreate that the views are now available, passing
        // this fragment as the view source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LoginFragmentForLoginActivity_.FragmentBuilder_ builder() {
        return new LoginFragmentForLoginActivity_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> targetClass) {
        // Looks up the object stored for the exact class given; for a class that was never stored,
        // the result is null.
        return (T) beans_.get(targetClass);
    }

    @Override
    public <T> void putBean(Class<T> targetClass, T bean) {
        beans_.put(targetClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LoginFragmentForLoginActivity_.FragmentBuilder_, LoginFragmentForLoginActivity>
    {

        @Override
        public LoginFragmentForLoginActivity build() {
            // Builds the subclass so that the notifier and the object store are in place, and
            // attaches the builder's arguments before returning it.
            LoginFragmentForLoginActivity_ fragment = new LoginFragmentForLoginActivity_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}

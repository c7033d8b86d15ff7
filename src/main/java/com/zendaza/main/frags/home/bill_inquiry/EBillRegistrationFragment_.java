/*
 * Extends EBillRegistrationFragment with the AndroidAnnotations hooks. It remembers the view
 * returned by the parent's onCreateView so internalFindViewById can search it. It installs its own
 * OnViewChangedNotifier while onCreate runs and fires it from onViewCreated. It also keeps a
 * class-to-instance bean map and offers a builder that creates this subclass with the given
 * arguments.
 */
package com.zendaza.main.frags.home.bill_inquiry;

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

public final class EBillRegistrationFragment_
    extends EBillRegistrationFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during init_ and the parent onCreate attach to this fragment's
        // notifier; the previous global notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no content view, so every lookup
        // yields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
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
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated so listeners see a fully set-up view, with this
        // fragment as the HasViews source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EBillRegistrationFragment_.FragmentBuilder_ builder() {
        return new EBillRegistrationFragment_.FragmentBuilder_();
    }

    public<T >T getBean(Class<T> clazz) {
        // An unchecked cast; it yields null for a class never passed to putBean.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    void setupUI() {
        // The parent's setupUI runs directly on the calling (UI) thread.
        EBillRegistrationFragment_.super.setupUI();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<EBillRegistrationFragment_.FragmentBuilder_, EBillRegistrationFragment>
    {


        @Override
        public EBillRegistrationFragment build() {
            // The builder always creates the subclass, so the hooks above are active for any
            // fragment it builds.
            EBillRegistrationFragment_ fragment_ = new EBillRegistrationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

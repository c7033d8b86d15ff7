/*
 * Subclass of CheckComplaintStatusFragment that adds AndroidAnnotations support around the base
 * fragment without changing its behaviour. The view returned by the base onCreateView is held for
 * id lookups until onDestroyView clears it. View-changed listeners are notified once the view is
 * created. A class-keyed bean map and a static builder that sets arguments on new instances
 * complete the wiring.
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

public final class CheckComplaintStatusFragment_
    extends CheckComplaintStatusFragment
    implements BeanHolder, HasViews
{


    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object >() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listener registrations made during init_ and the base onCreate go to this fragment's
        // notifier, because it is made the shared current one for that span. The caller's previous
        // notifier is restored afterwards. init_ is empty, so nothing is registered now.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed; otherwise it searches
        // the cached view tree by id.
        return ((contentView_) == null) ? null :((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after the base teardown means lookups return null and the old views
        // can be released.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base handler, so listeners are told only once that handler has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CheckComplaintStatusFragment_ .FragmentBuilder_ builder() {
        return new CheckComplaintStatusFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Returns null if no bean was stored for that class. putBean keeps one bean per class and
        // replaces an earlier one.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CheckComplaintStatusFragment_ .FragmentBuilder_, CheckComplaintStatusFragment>
    {


        @Override
        public CheckComplaintStatusFragment build() {
            CheckComplaintStatusFragment_ fragment_ = new CheckComplaintStatusFragment_();
            // The arguments the builder gathered become this instance's arguments before it is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}

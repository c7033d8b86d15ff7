/*
 * Runs the settings screen: a fingerprint switch and a notification switch read from the default
 * SharedPreferences, a change-password link, a logout confirmation, and a three-column grid where
 * the user picks the six buttons shown on the home screen. onCreateView does all the wiring. It
 * loads the stored home-button selection, builds the grid from the settings button list and
 * attaches the click listeners. Grid taps insert or delete DBHelper rows and then re-read them
 * into selectedMenuItems, which onBindViewHolder uses to mark cells. loadHomeButtons replaces any
 * stored selection that is not exactly six with the defaults, and onPause warns when fewer than
 * six are stored.
 */
package com.zendaza.main.frags;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zendaza.main.R;
import com.zendaza.main.database.DBHelper;
import com.zendaza.main.frags.app_settings.ChangePasswordFragment;
import com.zendaza.main.model.HomeScreenButtonModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.ui.LoginActivity_;
import com.zendaza.main.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Change password opens through the host activity's support fragment manager, in the view with id
 * content_container, so the host must contain that view.
 */
public class AppSettingsFragment extends Fragment {

    /**
     * Both are set in onCreateView and used by the fingerprint listener; each write goes through
     * apply(), so it is saved in the background.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    protected TextView changePassBtn;
    protected TextView logoutBtn;

    protected RecyclerView mRecyclerView;
    protected CustomAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected LayoutManagerType mCurrentLayoutManagerType;

    /**
     * Rows currently stored by DBHelper. They are reloaded after every grid tap so that the next
     * bind marks the right cells.
     */
    private List<HomeScreenButtonModel> selectedMenuItems;

    private View rootView;
    private List<HomeScreenButtonModel> mDataSet;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Number of columns in the button grid.
     */
    private static final int SPAN_COUNT = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_app_settings, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_home_screen);
        changePassBtn = (TextView) rootView.findViewById(R.id.txt_change_password);
        Switch notificationSwitch = (Switch) rootView.findViewById(R.id.switch1);
        final Switch fingerprintSwitch = (Switch) rootView.findViewById(R.id.switch3);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        Util.getInstance().getPendingOrders(getActivity());

        boolean isFingerEnable = preferences.getBoolean("is_fingerprint_enabled", false);
        boolean isNotiEnable = preferences.getBoolean("is_notification_disabled", false);

        if (isFingerEnable) {
            fingerprintSwitch.setChecked(true);
        } else {
            fingerprintSwitch.setChecked(false);
        }

        // The notification key stores the opposite of the switch. True means disabled and shows
        // the switch off, while a missing key reads false and shows it on.
        if (isNotiEnable) {
            notificationSwitch.setChecked(false);
        } else {
            notificationSwitch.setChecked(true);
        }

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    System.currentTimeMillis();
                    new Random().nextInt(999);
                }
            }
        });
        // Only the permission callback writes true. Denial or a failed hardware or enrollment
        // check turns the switch back off, which stores false. Turning the switch off writes false
        // straight away, with no permission request.
        fingerprintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // The permission result arrives in a callback, so the switch stays checked
                    // until a callback either stores true or turns it back off.
                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.USE_FINGERPRINT)
                            .withListener(new PermissionListener() {
                                @RequiresApi(api = Build.VERSION_CODES.M)
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        FingerprintManager fingerPrintManger = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        // Hardware is checked before enrollment, so a device with
                                        // no sensor gets the unsupported message, not the setup
                                        // message.
                                        if (!fingerPrintManger.isHardwareDetected()) {
                                            showAlert("Alert!", "Your device not support for this feature.");
                                            fingerprintSwitch.setChecked(false);
                                        } else if (!fingerPrintManger.hasEnrolledFingerprints()) {
                                            showAlert("Alert!", "Setup fingerprints to authenticate in your device before use this feature.");
                                            fingerprintSwitch.setChecked(false);
                                        } else {
                                            editor.putBoolean("is_fingerprint_enabled", true);
                                            editor.apply();
                                        }
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    fingerprintSwitch.setChecked(false);
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                }
                            }).check();
                } else {
                    editor.putBoolean("is_fingerprint_enabled", false);
                    editor.apply();
                }
            }
        });
        logoutBtn = (TextView) rootView.findViewById(R.id.txt_log_out);

        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // The selection is loaded before the adapter is created so that the first bind already
        // sees it.
        selectedMenuItems = new ArrayList<>();
        loadHomeButtons();

        // Every settings button, in grid order. The adapter indexes this list by position.
        mDataSet = Util.getInstance().getSettingButtons(getActivity());

        mAdapter = new CustomAdapter(mDataSet);
        mRecyclerView.setAdapter(mAdapter);

        // No layout manager is attached yet at this point, so the scroll position passed on is 0.
        setRecyclerViewLayoutManager(LayoutManagerType.GRID_LAYOUT_MANAGER);

        changePassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFrag(new ChangePasswordFragment());
            }
        });

        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup returns its buttons as an array: index 0 is cancel and index 1 is
                // exit.
                final Button[] item = Util.getInstance().showExitPopup(getActivity(), "Alert!", "Are you sure you want to exit from PTCL Touch?");
                final Button cancelBtn = item[0];
                Button exitBtn = item[1];
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logs out as the header's Log Out does (the server, the customer, Google and
                        // Facebook), opens the login screen, then finishes the host activity so
                        // Back does not return to the signed-in screens.
                        if (getActivity() instanceof DashBoardActivity) {
                            ((DashBoardActivity) getActivity()).logOut();
                        } else {
                            logOut();
                        }
                        // The popup is hidden before the activity finishes. The login screen
                        // starts first, so the task is not left empty.
                        Util.getInstance().hidePopup(getActivity());
                        Intent intent;
                        intent = new Intent(getActivity(), LoginActivity_.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
            }
        });
        return rootView;
    }

    /**
     * Signs out of Google, using options built with DEFAULT_SIGN_IN plus email, and then out of
     * Facebook. Any exception is printed and swallowed, so the caller always goes on to the login
     * screen.
     */
    void logOut() {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
            // signOut returns a Task that is not awaited, so this method can return before Google
            // finishes.
            mGoogleSignInClient.signOut();
            LoginManager.getInstance().logOut();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a one-button validator popup whose button simply closes it.
     */
    void showAlert(final String heading, final String msg) {
        Button dismiss = Util.getInstance().showValidatorPopup(getActivity(), heading, msg);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().hidePopup(getActivity());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only while attached and with a view, because the popup needs the activity.
        if (getActivity() != null && getView() != null) {
            // Example: with 5 stored buttons, leaving the screen shows "Please selected 6 items."
            // The next onCreateView then resets the selection to the defaults through
            // loadHomeButtons.
            if (DBHelper.getInstance(getActivity()).getAlHomeButtons() != null && DBHelper.getInstance(getActivity()).getAlHomeButtons().size() < 6) {
                if (getActivity() != null && getView() != null) {
                    if (getActivity() instanceof DashBoardActivity) {
                        if (DashBoardActivity.isTransactionSafe) {
                            Button dismissBtn = Util.getInstance().showValidatorPopup(getActivity(), "Alert!", "Please selected 6 items.");
                            dismissBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Util.getInstance().hidePopup(getActivity());
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds settings buttons into grid cells. A cell's selectable overlay marks a button that is
     * stored as a home button.
     */
    public class CustomAdapter extends RecyclerView.Adapter<AppSettingsFragment.CustomAdapter.ViewHolder> {

        private static final String TAG = "CustomAdapter";

        /**
         * The list passed in by the fragment, which is the same object as the fragment's mDataSet.
         * This field hides the outer one inside the adapter.
         */
        private List<HomeScreenButtonModel> mDataSet;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Overlay whose visibility is the cell's selected state.
             */
            private final ConstraintLayout selectLay;
            private final ConstraintLayout topLay;
            private final ImageView btnImage;
            private final TextView btnName;

            ViewHolder(View v) {
                super(v);
                // Define click listener for the ViewHolder's View.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                selectLay = (ConstraintLayout) v.findViewById(R.id.selectable_lay);
                topLay = (ConstraintLayout) v.findViewById(R.id.topLay);

                btnImage = (ImageView) v.findViewById(R.id.txt_btn_image);
                btnName = (TextView) v.findViewById(R.id.txt_btn_name);

                // A tap toggles the cell. A visible overlay is hidden and its row deleted. A
                // hidden one is shown and inserted, unless six rows are already stored. Example:
                // with 5 stored, one tap makes 6, and a tap on another unmarked cell only shows
                // the limit popup.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectLay.getVisibility() == View.VISIBLE) {
                            selectLay.setVisibility(View.GONE);
                            DBHelper.getInstance(getActivity()).deleteHomeButton(mDataSet.get(getAdapterPosition()));
                            selectedMenuItems = DBHelper.getInstance(getActivity()).getAlHomeButtons();
                        } else {
                            // The cap is checked against the database count, not against
                            // selectedMenuItems.
                            if (DBHelper.getInstance(getActivity()).getAlHomeButtons().size() >= 6) {
                                Button btn = Util.getInstance().showValidatorPopup(getActivity(), "Alert!", "You have Selected 6 items.");
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                            } else {
                                selectLay.setVisibility(View.VISIBLE);
                                DBHelper.getInstance(getActivity()).insertHomeButtons(mDataSet.get(getAdapterPosition()));
                                selectedMenuItems = DBHelper.getInstance(getActivity()).getAlHomeButtons();
                            }
                        }
                    }
                });


            }

            public ConstraintLayout getSelectLay() {
                return selectLay;
            }

            public TextView getBtnName() {
                return btnName;
            }

            public ImageView getBtnImage() {
                return btnImage;
            }
        }

        /**
         * Initialize the dataset of the Adapter
         *
         * @param dataSet list of buttons to populate views to be used
         * by RecyclerView
         */
        public CustomAdapter(List<HomeScreenButtonModel> dataSet) {
            mDataSet = dataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public AppSettingsFragment.CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Create a new view.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_settings, viewGroup, false);
            return new AppSettingsFragment.CustomAdapter.ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(AppSettingsFragment.CustomAdapter.ViewHolder viewHolder, final int position) {

            // Get element from your dataset at this position and replace the contents
            // of the view with that element
            viewHolder.getBtnName().setText(mDataSet.get(position).getName());
            viewHolder.getBtnImage().setImageResource(mDataSet.get(position).getImage());

            // A button is marked by matching names, not object identity. The stored selection is
            // read in loadHomeButtons and again after each tap.
            viewHolder.getSelectLay().setVisibility(View.GONE);
            if (selectedMenuItems != null) {
                for (HomeScreenButtonModel homeButtons : selectedMenuItems) {
                    // A stored button whose name matches no item in the list marks no cell.
                    if (homeButtons.getName().equals(mDataSet.get(position).getName())) {
                        viewHolder.getSelectLay().setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataSet.size();
        }
    }

    /**
     * Swaps the grid or list layout while keeping the first fully visible item in view.
     */
    public void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null) {
            // The cast holds for both types, because GridLayoutManager extends
            // LinearLayoutManager.
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case GRID_LAYOUT_MANAGER:
                mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mCurrentLayoutManagerType = AppSettingsFragment.LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            case LINEAR_LAYOUT_MANAGER:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = AppSettingsFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;
            // Unreachable for the two enum values; it falls back to a single-column list.
            default:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = AppSettingsFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Does nothing while DashBoardActivity reports transactions as unsafe. With no network
     * connection it shows an error popup and does not navigate.
     */
    private void loadFrag(Fragment fragment) {
        if (!DashBoardActivity.isTransactionSafe) {
            return;
        }
        if (!Util.getInstance().haveNetworkConnection(getActivity())) {
            Util.getInstance().showErrorPopup(getActivity(), "No Internet", "Please check your internet connection");
        } else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // The fragment is tagged with its class name and added to the back stack, so Back
            // returns to settings. The four animations cover enter, exit, pop enter and pop exit.
            ft.replace(R.id.content_container, fragment, fragment.getClass().getName());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Example: if 4 rows are stored, the defaults replace them. All rows are deleted and the
     * default list is inserted, so the database and selectedMenuItems agree.
     */
    private void loadHomeButtons() {
        selectedMenuItems = DBHelper.getInstance(getActivity()).getAlHomeButtons();
        if (selectedMenuItems.size() != 6) {
            selectedMenuItems = Util.getInstance().getDefaultHomeButtons(getActivity());
            DBHelper.getInstance(getActivity()).deleteAllHomeButton();
            DBHelper.getInstance(getActivity()).insertAlHomeButtons(selectedMenuItems);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Selects a grid of SPAN_COUNT columns or a single-column list.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
}

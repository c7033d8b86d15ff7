/*
 * Lets the user find a service by number and link it to the account in up to three requests to the
 * server, identifying the user by the current user's email. On creation it fetches product types
 * and area codes and fills two spinners. Choosing a product shows either the MDN field or the
 * landline field with its area code. The search button validates the visible input and posts a
 * search, and when at least one match comes back the first is offered in a two-button dialog whose
 * confirm button sends the link request. Every callback first checks that the fragment still has
 * an activity and a view, since a reply may arrive after the user has left.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.LinkConnectionRequestModel;
import com.zendaza.main.model.request.SearchConnectionForLinkRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.GetComplaintResponseModel;
import com.zendaza.main.model.response.InquireBillError;
import com.zendaza.main.model.response.SearchConnectionForLinkResponseModel;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkNewConnectionReplicaFragment extends Fragment {
    /**
     * Product titles in server order, also the spinner's contents, so a spinner position indexes
     * this array; null until loadProductTypes succeeds.
     */
    String complaintTitleArr[];
    Button btn_search_service;

    private Spinner spinnerAreaCode, spinnerProductType;
    /**
     * Area code labels with the placeholder at index 0, rebuilt from scratch on every successful
     * area-code load.
     */
    private List<String> areCodeList = null;
    /**
     * Array form of areCodeList. While it is null, choosing a landline product requests area codes
     * again; once set, it refills the spinner without a request.
     */
    private String areaCodesListArr[];
    private ArrayList productTitleList;
    private View rootView;
    private View ll_landline_number;
    private View ll_mdn_number;
    TextInputLayout mdnTextInputLayout;
    /**
     * Maps each product title to the value sent in search requests. It is never cleared, so
     * entries from earlier loads stay, and equal titles keep only the last value seen: titles A
     * and A with values 1 and 2 both resolve to 2.
     */
    Map<String, String> complaintTitleMap = new HashMap<>();
    private EditText etPhoneNumber;
    private TextInputLayout txt_pstn_num;
    private static AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up once and kept in fields because the listeners and network callbacks
        // below use them long after this method returns.
        rootView = inflater.inflate(R.layout.fragment_link_new_service, container, false);
        spinnerAreaCode = rootView.findViewById(R.id.spinner_type);
        spinnerProductType = rootView.findViewById(R.id.spinner);
        btn_search_service = rootView.findViewById(R.id.btn_search_service);
        ll_landline_number = rootView.findViewById(R.id.ll_landline_number);
        ll_mdn_number = rootView.findViewById(R.id.ll_mdn_number);
        mdnTextInputLayout = rootView.findViewById(R.id.mdn_num);
        txt_pstn_num = rootView.findViewById(R.id.txt_pstn_num);
        etPhoneNumber = rootView.findViewById(R.id.etPhoneNumber);
        btn_search_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null || getView() == null) return;
                // Disabling first stops a second tap from starting another search. The
                // validation-failure branches and every search callback turn it back on.
                btn_search_service.setEnabled(false);
                SearchConnectionForLinkRequestModel searchConnectionForLinkRequest = null;
                // The same product test as in onItemSelected, so the field validated here is the
                // one currently on screen.
                if (spinnerProductType != null && spinnerProductType.getSelectedItem() != null && spinnerProductType.getSelectedItem().toString().equalsIgnoreCase("EVO")) {//for MDN Number
                    if (getActivity() == null || getView() == null) return;
                    List<Validator.ValidateModel> list = new ArrayList<>();
                    // Bounds 8 and 13, the rule type and the message go to the shared Validator,
                    // which reports failure itself. A request is built only if it returns true.
                    list.add(new Validator.ValidateModel(mdnTextInputLayout.getEditText(), "mobile", "MDN Number", 8, 13, "MDN number can not be less than 8 numbers"));
                    boolean isValid =
                            Validator.getInstance().isValidateMultipleInput(getActivity(), list);
                    if (isValid) {
                        // For MDN searches the area code is sent empty. The product value is found
                        // through the title at the spinner's position, which lines up because the
                        // spinner adapter was built from complaintTitleArr in the same order.
                        searchConnectionForLinkRequest = new SearchConnectionForLinkRequestModel(User.getInstance().getUsr_email(), mdnTextInputLayout.getEditText().getText().toString(), "", complaintTitleMap.get(complaintTitleArr[spinnerProductType.getSelectedItemPosition()]), Util.getDeviceID(getActivity()), "AND");
                    } else {
                        btn_search_service.setEnabled(true);
                    }

                } else {
                    if (getActivity() == null || getView() == null) return;
                    List<Validator.ValidateModel> list = new ArrayList<>();
                    // The pattern accepts only digits whose first digit is not zero, so 4567890
                    // passes and 0456789 fails; 5 and 8 are passed as length bounds.
                    list.add(new Validator.ValidateModel(etPhoneNumber, "regx", "Phone Number", "^[1-9][0-9]+$", 5, 8, "Phone Number Can not start with 0", "Phone number can not be less than 5 numbers"));
                    // If product types or area codes have not loaded, nothing can be checked or
                    // sent, so the button is just turned back on.
                    if (complaintTitleArr == null || spinnerProductType == null || spinnerProductType.getSelectedItem() == null || spinnerAreaCode == null || spinnerAreaCode.getSelectedItem() == null) {
                        btn_search_service.setEnabled(true);
                    } else {
                        // The "Area Code *" placeholder at position 0 is refused.
                        list.add(new Validator.ValidateModel(spinnerAreaCode.getSelectedItemPosition(), "number"));
                        boolean isValid = Validator.getInstance().isValidateMultipleInput(getActivity(), list);
                        if (isValid) {
                            // The area code goes out exactly as the label shown in the spinner,
                            // and the product as its value from complaintTitleMap.
                            searchConnectionForLinkRequest = new SearchConnectionForLinkRequestModel(User.getInstance().getUsr_email(), etPhoneNumber.getText().toString(), spinnerAreaCode.getSelectedItem().toString(), complaintTitleMap.get(complaintTitleArr[spinnerProductType.getSelectedItemPosition()]), Util.getDeviceID(getActivity()), "AND");
                        } else {
                            btn_search_service.setEnabled(true);
                        }
                    }
                }

                // Null here means validation failed or data was missing, and in both of those
                // branches the button was already re-enabled.
                if (searchConnectionForLinkRequest == null) return;
                // The loading indicator is shown only after any open popup is closed; each search
                // callback calls hidePopup before showing its result.
                Util.getInstance().hidePopup(getActivity());
                Util.getInstance().showLoading(getActivity());
                // A new, empty array of the expected response type is handed to the web call with
                // every search.
                SearchConnectionForLinkResponseModel[] reset = new ArrayList<SearchConnectionForLinkResponseModel>().toArray(new SearchConnectionForLinkResponseModel[0]);
                searchServiceForLinking(searchConnectionForLinkRequest, reset);
            }
        });
        spinnerProductType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every product choice, including the selection the spinner reports after
                // loadProductTypes installs its adapter, so it also sets the initial layout.
                if (spinnerProductType != null && spinnerProductType.getSelectedItem() != null && spinnerProductType.getSelectedItem().toString().equalsIgnoreCase("evo")) {
                    ll_landline_number.setVisibility(View.GONE);
                    ll_mdn_number.setVisibility(View.VISIBLE);
                } else {
                    ll_mdn_number.setVisibility(View.GONE);
                    ll_landline_number.setVisibility(View.VISIBLE);
                }
                // MDN products take no area code, so nothing more is loaded or refilled for them.
                if (ll_mdn_number.getVisibility() == View.VISIBLE) return;
                // If the area-code request has not finished or has failed, a landline choice
                // starts another one; otherwise the cached labels are put back into the spinner.
                if (areaCodesListArr == null) {
                    loadAreaCode();
                } else {
                    if (getActivity() == null || getView() == null) return;
                    // This refill uses spinner_dropdown_item, while loadAreaCode uses the
                    // area-code item layout.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item, areaCodesListArr);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    spinnerAreaCode.setAdapter(adapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The two requests run side by side, and the spinners fill in whatever order the replies
        // arrive.
        loadProductTypes();
        loadAreaCode();
        return rootView;
    }

    /**
     * Posts the search and routes the reply. An empty array gives a "No service found" popup, a
     * non-empty one offers its first match for linking, and server or local failures show the
     * returned code and message.
     */
    private void searchServiceForLinking(SearchConnectionForLinkRequestModel searchConnectionForLinkRequestModel, SearchConnectionForLinkResponseModel[] reset) {
        if (getActivity() == null || getView() == null) return;
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_LINKED_SEARCH_SERVICES, "POST", "application/x-www-form-urlencoded", searchConnectionForLinkRequestModel, reset, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                // Each callback leaves at once when the fragment is detached, because every step
                // after it needs the activity and the button view.
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                SearchConnectionForLinkResponseModel[] values = (SearchConnectionForLinkResponseModel[]) response;
                List<SearchConnectionForLinkResponseModel> values_list = Arrays.asList(values);
                if (getActivity() == null || getView() == null) return;
                if (values_list.isEmpty()) {
                    Util.getInstance().showErrorPopup(getActivity(), "", "No service found").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        }
                    });
                    return;
                }
                // Only element 0 is offered. With three matches the other two are ignored, and the
                // dialog text ends with the first match's customer service number.
                showOptionPopup(getActivity(), "Link new service", "You can link the following " + values_list.get(0).getCustomerServiceNo(), "Link", "Cancel", values_list.get(0));
            }

            @Override
            public void onFailedServer(Object response) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                // The cast matches the DefaultResponseError model given to the web call for server
                // failures.
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }
                });
            }

            @Override
            public void onFailedLocal(String responseMessage, String responseCode) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), responseCode, responseMessage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the chosen match to the linked-accounts endpoint. A String reply is shown as a success
     * message, and closing that popup leaves this screen.
     */
    private void linkService(LinkConnectionRequestModel linkConnectionRequestModel) {
        if (getActivity() == null || getView() == null) return;
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        // An empty string is passed where the search passes a typed array, in step with the String
        // cast in onSuccess.
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_LINKED_ACCOUNTS, "POST", "application/x-www-form-urlencoded", linkConnectionRequestModel, "", new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                String string = (String) response;
                Util.getInstance().showSuccessPopup(getActivity(), "PTCLTouch", string).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() == null || getView() == null) return;
                        Util.getInstance().hidePopup(getActivity());
                        // Leaving happens only once the user acknowledges the success popup, not
                        // as soon as the reply arrives.
                        resetUiViews();
                    }
                });
            }

            @Override
            public void onFailedServer(Object response) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }
                });
            }

            @Override
            public void onFailedLocal(String responseMessage, String responseCode) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                btn_search_service.setEnabled(true);
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), responseCode, responseMessage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }
                });
            }
        });
    }

    /**
     * Hands navigation to the activity's back handling instead of replacing fragments, so where
     * the user lands depends on the activity's back stack.
     */
    private void resetUiViews() {
        if (getActivity() == null) return;
        getActivity().onBackPressed();
    }

    /**
     * Shows a dialog for one search match. The first button dismisses it and links that match, and
     * the second only dismisses. Nothing is shown while the activity is finishing.
     */
    public void showOptionPopup(Activity activity, String title, String text, String t1Text, String t2Text, SearchConnectionForLinkResponseModel searchConnectionForLinkResponseModel) {
        if (!activity.isFinishing()) {
            View dialogLayout = activity.getLayoutInflater().inflate(R.layout.popup_notification_two_option, null);
            Button btnOne = (Button) dialogLayout.findViewById(R.id.btn_one);
            Button btnTwo = (Button) dialogLayout.findViewById(R.id.btn_two);
            TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txt_title);
            TextView txtAmount = (TextView) dialogLayout.findViewById(R.id.txt_amount);
            txtTitle.setText(title);
            txtAmount.setText(text);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogLayout);
            // Texts and listeners are set after show(); they still apply because the buttons come
            // from the inflated layout held here.
            AlertDialog dialog = builder.show();
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnOne.setText(t1Text);
            btnTwo.setText(t2Text);
            btnTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The link request copies id, user name, service number, type and product from
                    // the chosen match, and the status is always Active.
                    LinkConnectionRequestModel linkConnectionRequestModel = new LinkConnectionRequestModel(searchConnectionForLinkResponseModel.getCustomerServiceId(), searchConnectionForLinkResponseModel.getCustomerUserName(), searchConnectionForLinkResponseModel.getCustomerServiceNo(), searchConnectionForLinkResponseModel.getCustomerServiceType(), searchConnectionForLinkResponseModel.getProduct(), "Active");
                    linkService(linkConnectionRequestModel);
                }
            });
        }
    }

    /**
     * Replaces the main content container with the given fragment, tagged with its class name and
     * added to the back stack so back returns here. It does nothing while DashBoardActivity's flag
     * says transactions are unsafe or when this fragment has no activity or view.
     */
    private void loadFrag(Fragment f1) {
        if (!DashBoardActivity.isTransactionSafe) return;
        if (getActivity() == null || getView() == null) return;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container, f1, f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Fetches the area-code list and fills the area-code spinner with a placeholder followed by
     * each returned value.
     */
    private void loadAreaCode() {
        if (getActivity() == null) return;
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        GetComplaintResponseModel[] reset = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_COMPLAIN_CITY_LIST, "GET", "application/x-www-form-urlencoded", null, reset, new InquireBillError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetComplaintResponseModel[] values = (GetComplaintResponseModel[]) response;
                List<GetComplaintResponseModel> values_list = Arrays.asList(values);
                areCodeList = new ArrayList<>();
                // Because the placeholder is at index 0, server item i sits at spinner position i
                // + 1. Three returned codes give four entries, and the first real code is position
                // 1.
                areCodeList.add("Area Code *");
                for (int counter = 0; counter < values_list.size(); counter++) {
                    areCodeList.add(values_list.get(counter).getValue());
                }
                // The labels are cached before the view check, so a later product selection can
                // reuse them even if the view was gone when the reply came.
                areaCodesListArr = areCodeList.toArray(new String[areCodeList.size()]);
                if (getActivity() == null || getView() == null) return;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_area_code, areaCodesListArr);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_area_code);
                spinnerAreaCode.setAdapter(adapter);

                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object response) {
                if (getActivity() == null || getView() == null) return;
                // Area-code failures use InquireBillError, matching the error model given to this
                // call, unlike the other requests here.
                InquireBillError inquireBillError = (InquireBillError) response;
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), inquireBillError.getData().getError_code(), inquireBillError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getView() != null) {
                            Util.getInstance().hidePopup(getActivity());
                        }
                    }
                });
            }

            @Override
            public void onFailedLocal(String responseMessage, String responseCode) {
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), responseCode, responseMessage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Fetches product types, keeping each entry's text as the spinner label and its value for
     * requests. Installing the adapter then drives the selection listener, which shows the
     * matching input layout.
     */
    private void loadProductTypes() {
        Util.getInstance().hidePopup(getActivity());
        Util.getInstance().showLoading(getActivity());
        GetComplaintResponseModel[] reset = new ArrayList<GetComplaintResponseModel>().toArray(new GetComplaintResponseModel[0]);
        WebService.getInstance(getActivity()).accessPTCLServers("", getActivity(), UrlManager.API_LINKED_SERVICE_TYPE, "GET", "application/x-www-form-urlencoded", null, reset, new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
            @Override
            public void onSuccess(Object response) {
                GetComplaintResponseModel[] values = (GetComplaintResponseModel[]) response;
                productTitleList = new ArrayList();
                List<GetComplaintResponseModel> values_list = Arrays.asList(values);
                for (int counter = 0; counter < values_list.size(); counter++) {
                    productTitleList.add(values_list.get(counter).getText());
                    // The title is the map key, so the title string is the only link between a
                    // spinner row and the value sent.
                    complaintTitleMap.put(values_list.get(counter).getText(), values_list.get(counter).getValue());
                }
                // The array keeps server order, which lets the click handler index it with the
                // spinner position.
                complaintTitleArr = (String[]) productTitleList.toArray(new String[productTitleList.size()]);
                if (getActivity() == null || getView() == null) return;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, complaintTitleArr);
                // Closed items use spinner_item and the open list uses spinner_dropdown_item, so
                // the two can look different.
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                spinnerProductType.setAdapter(adapter);
                Util.getInstance().hidePopup(getActivity());
            }

            @Override
            public void onFailedServer(Object response) {
                Util.getInstance().hidePopup(getActivity());
                DefaultResponseError defaultResponseError = (DefaultResponseError) response;
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }

            @Override
            public void onFailedLocal(String responseMessage, String responseCode) {
                Util.getInstance().hidePopup(getActivity());
                if (getActivity() == null || getView() == null) return;
                Util.getInstance().showErrorPopup(getActivity(), responseCode, responseMessage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen event on every resume, so coming back to this screen from another one
        // records it again.
        Util.getInstance().sendEvent(getActivity(), "My Account", "Bill and Recharge > Link New Connection");
    }
}

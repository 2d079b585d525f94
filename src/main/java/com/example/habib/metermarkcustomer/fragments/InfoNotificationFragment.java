/*
 * Shows either saved notifications or the customer's feedback history in a list, depending on the
 * integer type passed to newInstance: 0 selects notifications, any other value selects feedback.
 * On view creation, getList reads a JSON array cached in default shared preferences and, if
 * present, sorts it and hands it to a NotificationAdapter. With no cache, notifications show an
 * empty-state message, while feedback is fetched from the server by getFeedback. The network reply
 * refills jsonObjectList, writes the cache and goes through the same sortList and
 * populateRecyclerView path, so later visits read from the cache.
 */
package com.example.habib.metermarkcustomer.fragments;

import com.example.habib.metermarkcustomer.appUtils.APIs;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.example.habib.metermarkcustomer.R;
import com.example.habib.metermarkcustomer.adapters.NotificationAdapter;
import com.example.habib.metermarkcustomer.appUtils.APIRequest;
import com.example.habib.metermarkcustomer.appUtils.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoNotificationFragment extends Fragment
{
    private View view;
    private Context context;
    private static String itemType;
    private int type;
    private RecyclerView rVNotification;
    private LinearLayout lLInfo;
    private TextView tVInfo;
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private List<JSONObject> jsonObjectList;
    private FloatingActionButton fabFeedback;
    private APIRequest apiRequest;

    public static InfoNotificationFragment newInstance(int type)
    {
        InfoNotificationFragment fragment = new InfoNotificationFragment();
        Bundle bundle = new Bundle();
        // The type is read back in onCreate under the same key, so both must use itemType as it
        // is.
        bundle.putInt(itemType, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments type stays 0, so the fragment shows notifications.
        if (getArguments() != null)
            type = getArguments().getInt(itemType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_info_notification, container, false);
        context = view.getContext();
        // init must run before getList, which uses fabFeedback, tVInfo and lLInfo found here.
        init();
        getList();
        return view;
    }

    public void init()
    {
        rVNotification = view.findViewById(R.id.rVNotification);
        lLInfo = view.findViewById(R.id.lLInfo);
        tVInfo = view.findViewById(R.id.tVInfo);
        fabFeedback = view.findViewById(R.id.fabFeedback);
        // The button triggers a fresh server fetch even when a cached list is already shown;
        // getList makes it visible only for the feedback type.
        fabFeedback.setOnClickListener(view -> getFeedback());
    }

    public void populateRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A new adapter is built on each call, so it shows whatever jsonObjectList holds at that
        // moment; every call comes only after the list has been filled.
        NotificationAdapter notificationAdapter = new NotificationAdapter(context, jsonObjectList, type);
        rVNotification.setLayoutManager(layoutManager);
        rVNotification.setAdapter(notificationAdapter);
    }

    private void getList()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        try
        {
            String key = "";
            if (type == 0)
                key = "savedNotification";
            else
            {
                key = "savedFeedback";
                fabFeedback.setVisibility(View.VISIBLE);
            }
            // Only the presence of the key is checked, so a cached empty array still takes this
            // branch and shows an empty list rather than the empty-state message.
            if (preferences.contains(key))
            {
                JSONArray savedArray = new JSONArray(preferences.getString(key, ""));
                System.out.println("savedArray:: " + savedArray);
                jsonObjectList = new ArrayList<>();
                for (int i = 0; i < savedArray.length(); i++)
                {
                    jsonObjectList.add(savedArray.getJSONObject(i));
                }
                sortList();
                populateRecyclerView();
            }
            else
            {
                if (type == 0)
                {
                    tVInfo.setText(getString(R.string.no_notifications));
                    lLInfo.setVisibility(View.VISIBLE);
                }
                else
                {
                    getFeedback();
                }
            }
        } catch (JSONException e)
        {
            // A malformed cache is only logged, and the recycler view is left without an adapter.
            e.printStackTrace();
        }
    }

    public void getFeedback()
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.fetching_data));
        progressDialog.setCancelable(false);
        // The dialog is not cancelable, so each listener below must dismiss it or the screen stays
        // blocked.
        progressDialog.show();
        // A missing customerId puts -1 in the path rather than raising an error.
        String url = APIs.API + "WaterTariffSystem-web/webresources/customer/feedback/" + preferences.getInt("customerId", -1);
        System.out.println("url:: " + url);
        // Kept in a field so onDestroyView can cancel it.
        apiRequest = new APIRequest(getContext(), Request.Method.GET, url, false, feedbackResponse(), activityErrorResponse());
        AppUtils.customizeRequest(apiRequest);
        Volley.newRequestQueue(context).add(apiRequest);
    }

    /**
     * A feedback reply that comes after the view is gone is dropped: its handlers read the
     * fragment's resources, which throws once it is detached.
     */
    @Override
    public void onDestroyView()
    {
        if (apiRequest != null)
            apiRequest.cancel();
        super.onDestroyView();
    }

    private Response.Listener<JSONObject> feedbackResponse()
    {
        return new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                System.out.println("response:: " + response);
                // Dismissed before parsing, so a JSONException below still clears it.
                progressDialog.dismiss();
                try
                {
                    if (response.getInt("status") == 1)
                    {
                        JSONArray complaintArray = response.getJSONArray("complaint");
                        if (complaintArray.length() > 0)
                        {
                            jsonObjectList = new ArrayList<>();
                            for (int i = 0; i < complaintArray.length(); i++)
                            {
                                jsonObjectList.add(complaintArray.getJSONObject(i));
                            }
                            // Only a non-empty list is cached, so an empty reply leaves no key and
                            // the next getList fetches again.
                            preferences.edit().putString("savedFeedback", complaintArray.toString()).apply();
                            sortList();
                            populateRecyclerView();
                        }
                        else
                        {
                            tVInfo.setText(getString(R.string.not_posted_feedback));
                            lLInfo.setVisibility(View.VISIBLE);
                            rVNotification.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // Any status other than 1 is treated as a failure and shows the server's
                        // message.
                        AppUtils.showAlertBox(context, getString(R.string.error), response.getString("message"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener activityErrorResponse()
    {
        return error -> {
            error.printStackTrace();
            progressDialog.dismiss();
            AppUtils.showAlertBox(context, getString(R.string.error), getString(R.string.something_wrong));
        };
    }

    public void sortList()
    {
        // Only type 1 is sorted; for every other type the list keeps its stored order and is just
        // reversed below.
        if (type == 1)
        {
            // Orders by the part of the notification id after the first '-'
            Collections.sort(jsonObjectList, (object1, object2) -> {
                String notificationId1 = null;
                String notificationId2 = null;
                try
                {
                    String id1 = object1.getString("notification_id");
                    String id2 = object2.getString("notification_id");
                    // With no '-', indexOf gives -1, so the whole id is used. The comparison is on
                    // strings: "A-10" sorts before "A-9" because '1' < '9'.
                    notificationId1 = id1.substring(id1.indexOf("-") + 1);
                    notificationId2 = id2.substring(id2.indexOf("-") + 1);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                if (notificationId1 != null && notificationId2 != null)
                {
                    System.out.println("comparing");
                    return notificationId1.compareTo(notificationId2);
                }
                // An object without notification_id compares equal to any other object.
                return 0;
            });
        }
        // Reverses in place, so type 1 ends in descending id order; for other types the stored
        // order is simply flipped.
        Collections.reverse(jsonObjectList);
    }
}

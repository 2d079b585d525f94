/*
 * Binds a list of JSON objects to RecyclerView rows, reading different keys depending on the type
 * given at construction. Type 0 reads title and body. Any other type reads complaint_type and
 * detail, plus a solved flag that shows or hides a status view. Every row also shows the object's
 * date, and tapping a row opens an alert dialog with that row's title and message and a close
 * button.
 */
package com.example.habib.metermarkcustomer.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.habib.metermarkcustomer.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> jsonObjectList;
    private LayoutInflater inflater;
    /**
     * 0 selects the title/body keys; any other value selects the complaint_type/detail/solved
     * keys.
     */
    private int type;

    public NotificationAdapter(Context context, List<JSONObject> jsonObjectList, int type) {
        this.context = context;
        this.jsonObjectList = jsonObjectList;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A missing or mistyped key throws JSONException and ends the binding there. Fields set
        // before that key keep their new values, and the rest keep whatever this reused holder
        // last showed.
        try {
            String title;
            String message;
            if (type == 0) {
                title = jsonObjectList.get(position).getString("title");
                message = jsonObjectList.get(position).getString("body");
            } else {
                title = jsonObjectList.get(position).getString("complaint_type");
                message = jsonObjectList.get(position).getString("detail");
                // getBoolean accepts a JSON boolean or the strings "true"/"false". Visibility is
                // set both ways because holders are reused across positions.
                if (jsonObjectList.get(position).getBoolean("solved"))
                    holder.feedbackStatus.setVisibility(View.VISIBLE);
                else
                    holder.feedbackStatus.setVisibility(View.GONE);
            }
            holder.tVTitle.setText(title);
            holder.tVMessage.setText(message);
            holder.feedbackDate.setText(jsonObjectList.get(position).getString("date"));
            // A new listener replaces the one from the holder's earlier position on each bind and
            // captures this position's title and message.
            holder.lLMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewNotification(title, message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonObjectList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tVTitle;
        TextView tVMessage;
        TextView feedbackStatus;
        TextView feedbackDate;
        LinearLayout lLMain;

        private ViewHolder(View itemView) {
            super(itemView);
            tVTitle = itemView.findViewById(com.velvilix.pathari.R.id.tVTitle);
            tVMessage = itemView.findViewById(com.velvilix.pathari.R.id.tVMessage);
            feedbackStatus = itemView.findViewById(R.id.feedbackStatus);
            feedbackDate = itemView.findViewById(R.id.feedbackDate);
            lLMain = itemView.findViewById(R.id.lLMain);
        }
    }

    /**
     * The dialog is built on the adapter's context, so that context must be able to host a dialog,
     * such as an Activity. The close button only dismisses the dialog.
     */
    public void viewNotification(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
}

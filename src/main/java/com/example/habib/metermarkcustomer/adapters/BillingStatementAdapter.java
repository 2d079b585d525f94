/*
 * Feeds an adapter-backed list from one of two lists, chosen by which constructor is used:
 * statement entries or detail entries. Both modes inflate the same row layout and fill the same
 * text views, and the mode field decides which list getView reads. The row count is fixed from the
 * list size at construction, so items added to or removed from the list later are not reflected in
 * getCount.
 */
package com.example.habib.metermarkcustomer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.habib.metermarkcustomer.R;
import com.example.habib.metermarkcustomer.repo.network.dto.DetailBean;
import com.example.habib.metermarkcustomer.repo.network.dto.StatementBean;

import java.util.List;
import java.util.Locale;

public class BillingStatementAdapter extends BaseAdapter {
    // 0 shows statement rows, anything else shows detail rows
    private int mode;
    /**
     * Only one of these two lists is set per instance and the other stays null, so getView must
     * read only the list that matches the mode.
     */
    private List<StatementBean> statementBeanList;
    private List<DetailBean> detailBeanList;
    private int listSize;
    private Context context;
    private LayoutInflater inflater;

    public BillingStatementAdapter(Context context, List<StatementBean> statementBeanList) {
        this.context = context;
        mode = 0;
        this.statementBeanList = statementBeanList;
        listSize = statementBeanList.size();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Callers pass a nonzero mode here; with 0, getView would read statementBeanList, which this
     * constructor leaves null.
     */
    public BillingStatementAdapter(Context context, List<DetailBean> detailBeanList,
                                   int mode) {
        this.context = context;
        this.mode = mode;
        this.detailBeanList = detailBeanList;
        listSize = detailBeanList.size();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listSize;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when one is passed in and inflates a new one only otherwise; false
        // keeps the row unattached, since the list attaches it itself.
        if (view == null)
            view = inflater.inflate(R.layout.row_customer_detail_item, viewGroup, false);

        TextView textViewUnit = view.findViewById(R.id.textViewUnit);
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        TextView textViewAmount = view.findViewById(com.velvilix.pathari.R.id.textViewAmount);
        TextView textViewUnitTitle = view.findViewById(R.id.textViewUnitTitle);

        if (mode == 0) {
            textViewUnit.setText(statementBeanList.get(i).getDate());
            textViewTitle.setText(statementBeanList.get(i).getDesc());
            // The amount goes through Double.valueOf and is printed with two decimals in the
            // device locale after the currency label, so 1234.5 shows as the label then 1234.50,
            // or 1234,50 where the locale uses a comma.
            textViewAmount.setText(String.format(Locale.getDefault(), context.getString(R.string.rs)+" %.2f",
                    Double.valueOf(statementBeanList.get(i).getAmt())));
            textViewUnitTitle.setText(context.getString(R.string.date)+" :");
        } else {
            // Detail rows prefix the description with "# " and put the unit count where statement
            // rows show the date; this branch does not set textViewUnitTitle.
            textViewTitle.setText(String.format("# %s",detailBeanList.get(i).getDescription()));
            textViewUnit.setText(String.valueOf(detailBeanList.get(i).getUnit()));
            textViewAmount.setText(String.format(Locale.getDefault(), context.getString(R.string.rs)+" %.2f",
                    Double.valueOf(detailBeanList.get(i).getAmount())));
        }
        return view;
    }
}

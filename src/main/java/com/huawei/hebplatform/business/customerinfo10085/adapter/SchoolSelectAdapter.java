/*
 * Lists schools from a dictionary response, one name per row, and hands the tapped school's item
 * to a registered listener. setSchools replaces the list and refreshes the rows. Taps do nothing
 * until setOnSchoolSelectListener has been called.
 */
package com.huawei.hebplatform.business.customerinfo10085.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

public class SchoolSelectAdapter extends RecyclerView.Adapter<SchoolSelectAdapter.SchoolViewHolder> {
    /**
     * Starts empty so getItemCount works before any data is set.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> schools = new ArrayList<GetdictbygroupResp.Crset.ItemInfo>();
    private Context context;
    private SchoolSelectListener schoolSelectListener;

    public SchoolSelectAdapter(Context context) {
        this.context = context;
    }

    class SchoolViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLayout;
        private final TextView schoolNameView;
        public SchoolViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            schoolNameView = (TextView) itemView.findViewById(R.id.tv_school);
        }
    }

    public void setSchools(ArrayList<GetdictbygroupResp.Crset.ItemInfo> schools) {
        if (schools != null) {
            // Keeps the caller's list itself, so changes to it show after the next refresh. A null
            // list is ignored and the old rows stay.
            this.schools = schools;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(SchoolViewHolder holder, int position) {
        final GetdictbygroupResp.Crset.ItemInfo item = schools.get(position);
        holder.schoolNameView.setText(item.getDictname());
        // The whole row is the tap target. The item is captured on each bind, so a recycled row
        // reports the school it now shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolSelectListener != null)
                    schoolSelectListener.onSchoolSelected(item);
            }
        });
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_list,parent,false);
        return new SchoolViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    public void setOnSchoolSelectListener(SchoolSelectListener listener) {
        this.schoolSelectListener = listener;
    }

    public interface SchoolSelectListener{
        public void onSchoolSelected(GetdictbygroupResp.Crset.ItemInfo item);
    }
}

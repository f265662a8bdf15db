/*
 * Feeds a list view with inquiry item rows, each showing material name, unit and project use. The
 * list given to the constructor is kept as is, not copied, so later changes to it show up on the
 * next redraw. A null or empty list counts as no rows: getCount gives 0 and getItem gives null.
 * getView recycles row views and caches their text views in a ViewHolder stored as the view's tag.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gw.BaiGongXun.bean.InquiryDetails;

import java.util.List;

public class MaterialQuotationAdapter  extends BaseAdapter {
    private Context mContext;
    private List<InquiryDetails.DataBean.InquiryArtificialMapListBean> datas;
    /**
     * Reassigned on every getView call; it only ever holds the row bound most recently.
     */
    private InquiryDetails.DataBean.InquiryArtificialMapListBean person;

    public MaterialQuotationAdapter(Context context, List<InquiryDetails.DataBean.InquiryArtificialMapListBean> list) {
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public int getCount() {
        if (datas != null) {
            // Prints the size to standard output each time the list view asks for the count.
            System.out.println(datas.size() + "");
        }
        // A null list is treated as empty, so the list view shows no rows instead of failing.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        // With a non-empty list the position goes straight to List.get, so a position past the end
        // throws.
        if (datas != null && datas.size() > 0) {
            object = datas.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        getItemViewType(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated only when the list view has no recycled view to offer; its
            // three text views are looked up once here and cached in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_material_quotation, null);
            viewHolder = new ViewHolder();
            viewHolder.material_name = (TextView) convertView.findViewById(R.id.material_name);
            viewHolder.material_unit = (TextView) convertView.findViewById(R.id.material_unit);
            viewHolder.project_use = (TextView) convertView.findViewById(R.id.project_use);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses its cached holder instead of searching the view tree again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        person = (InquiryDetails.DataBean.InquiryArtificialMapListBean) getItem(position);
        // person is null only when the list is null or empty; the row then keeps the text it
        // showed before.
        if (person != null) {
            viewHolder.material_name.setText(person.getMaterial_name());
            viewHolder.material_unit.setText(person.getMaterial_unit());
            viewHolder.project_use.setText(person.getProject_use());
        }

        return convertView;
    }


    /**
     * Holds the three text views of one row so each lookup happens once per inflated view.
     */
    private class ViewHolder {
        TextView material_name;
        TextView material_unit;
        TextView project_use;

    }
}

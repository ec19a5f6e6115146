/*
 * Lists broadband product packages in a RecyclerView whose rows are plain headings, expandable
 * group titles or selectable package rows, chosen by each item's type field. Each row's type picks
 * both the layout and the holder in onCreateViewHolder and the binding branch in onBindViewHolder,
 * so the two must agree. Group titles expand or collapse their child rows by flipping each child's
 * hidden flag and refreshing the whole list. Package clicks and the checking of a childless title
 * are passed to a PackageSelectListener set by the caller. The adapter does not record which
 * package is chosen.
 */
package com.huawei.g3crm.client.business.band.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp.Crset.Mbandprodinfo;
import com.huawei.gdesoptype.client.common.base.BaseRecyclerAdapter;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class PackageListAdapter extends BaseRecyclerAdapter<PackageListAdapter.PackageItem> {

    private PackageSelectListener listener;
    private boolean selectable = true;

    public PackageListAdapter(Context context, List<PackageItem> data) {
        super(context, data);
    }

    public boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }


    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so one number picks both the layout here and the
        // branch in onBindViewHolder.
        return getData().get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View root;
        // Type 0 is a text heading, type 2 an expandable title, and any other value a package row;
        // onBindViewHolder casts the holder by the same type.
        if (viewType == 0) {
            root = createItemView(R.layout.item_singlechoice_text, parent);
            holder = new TextViewHolder(root);
            ((TextViewHolder) holder).typeText = (TextView) root.findViewById(R.id.tv_package_type);

        } else if (viewType == 2) {
            root = createItemView(R.layout.item_small_title, parent);
            holder = new TitleViewHolder(root);
            ((TitleViewHolder) holder).expandButton = (RadioButton) root.findViewById(R.id.rb_expand);
            ((TitleViewHolder) holder).titleText = (TextView) root.findViewById(R.id.tv_package_name);

        } else {
            root = createItemView(R.layout.item_singlechoice, parent);
            holder = new PackageViewHolder(root);
            ((PackageViewHolder) holder).icon = (ImageView) root.findViewById(R.id.iv_icon);
            ((PackageViewHolder) holder).nameText = (TextView) root.findViewById(R.id.tv_package_name);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PackageItem item = getItem(position);
        if (item.type == 0) {
            ((TextViewHolder) holder).typeText.setText(item.title);
        } else if (item.type == 2) {
            final TitleViewHolder titleHolder = ((TitleViewHolder) holder);

            // On a title row only the expand button reacts; the row itself is made unclickable.
            titleHolder.itemView.setClickable(false);

            titleHolder.titleText.setText(item.title);
            titleHolder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the title's expanded state: if checked was false, one click sets it
                    // true and each child's hidden becomes false, so the children appear; the next
                    // click hides them again.
                    item.checked = !item.getChecked();
                    List<PackageItem> children = item.getChildren();
                    titleHolder.expandButton.setChecked(item.checked);
                    if (children != null) {
                        for (PackageItem child : children) {
                            child.hidden = !item.checked;
                        }
                        // A full refresh is used because the change affects the child rows, not
                        // this title row.
                        notifyDataSetChanged();
                    } else if (listener != null && item.checked) {
                        listener.onChildChecked(item, position, null, item);
                    }
                }
            });
        } else {
            final QrymBandprodinfoResp.Crset.Mbandprodinfo mbandprodinfo = item.getProdInfo();
            PackageViewHolder packageHolder = ((PackageViewHolder) holder);
            packageHolder.nameText.setText(mbandprodinfo.pkgprodname);
            packageHolder.icon.setSelected(item.selected);
            // Holders are recycled, so a hidden row is also shrunk to 0 by 0 and a shown row is
            // reset to full width and wrapped height; otherwise it would keep whatever size the
            // last bound item gave it.
            packageHolder.itemView.setVisibility(item.hidden ? View.GONE : View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) packageHolder.itemView.getLayoutParams();
            if (item.hidden) {
                layoutParams.height = 0;
                layoutParams.width = 0;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Package rows are indented on the left only, with top, right and bottom padding set
            // to 0.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.spacing_10x);
            packageHolder.itemView.setPadding(padding, 0, 0, 0);

            packageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not change selected itself; the listener must update the
                    // item and refresh the list for the icon state to change.
                    if (listener != null) {
                        listener.onPackageSelected(item);
                    }
                }
            });
        }

    }

    public void setOnPackageSelectedListener(PackageSelectListener listener) {
        this.listener = listener;
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;

        public PackageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public RadioButton expandButton;
        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;

        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * One list row; type picks its layout, and a title links to its rows through children so that
     * expanding it can flip each child's hidden flag.
     */
    public static class PackageItem {
        private String title;
        private int type;
        public PackageItem parent;// I am a child
        public List<PackageItem> children;
        private Mbandprodinfo prodInfo;
        public String extra;
        /**
         * On a title, whether it is expanded; flipped by its expand button.
         */
        public boolean checked;
        /**
         * Drives the selected state of the package row's icon when it is bound.
         */
        public boolean selected = false;
        /**
         * When true, a package row is bound as GONE with zero size.
         */
        public boolean hidden;

        public PackageItem(String title, int type, Mbandprodinfo mbandprodinfo) {
            this.title = title;
            this.prodInfo = mbandprodinfo;
            this.type = type;
        }

        public PackageItem(String title, int type, Mbandprodinfo mbandprodinfo, String extra) {
            this.title = title;
            this.extra = extra;
            this.type = type;
        }

        public List<PackageItem> getChildren() {
            return children;
        }

        public Mbandprodinfo getProdInfo() {
            return prodInfo;
        }

        public String getExtra() {
            return extra;
        }

        public PackageItem getParent() {
            return parent;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChildren(List<PackageItem> children) {
            this.children = children;
        }

        public void setParent(PackageItem parent) {
            this.parent = parent;
        }

    }

    /**
     * onPackageSelected fires when a package row is clicked; onChildChecked fires when a title
     * without children is checked.
     */
    public interface PackageSelectListener {
        void onPackageSelected(PackageItem item);

        void onChildChecked(PackageItem item, int position, PackageViewHolder holder, PackageItem childItem);
    }
}

/*
 * Builds a DialogCustom with a single-choice list of the items' names and routes its outcomes to
 * one ChoiceDialogListener. The setters only store settings, which show reads when it makes a new
 * dialog on each call; dismiss acts on the dialog from the latest show.
 */
package com.huawei.gdesoptype.client.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list dialog: shows the names of the items; a tap on one closes the dialog and
 * reports the item and its index. Back (or the Cancel button, when enabled) reports a cancel.
 */
public class ChoiceDialog {

    private final Context context;
    private final String title;
    /**
     * Items in list order; the position a tapped row reports indexes straight into this list for
     * onEnsureClick.
     */
    private final List<Dictitem> items;
    private ChoiceDialogListener listener;
    private boolean cancelable = true;
    private boolean cancelEnabled;
    /**
     * 0 keeps the dialog's own width; DialogCustom.show only resizes the window for a non-zero
     * value.
     */
    private int width;
    private boolean outsideCancelable;
    private int selectedPosition = -1;
    /**
     * Set by show and read by the row and button callbacks, which run only after it has been
     * assigned.
     */
    private DialogCustom dialog;

    public ChoiceDialog(Context context, String title, List<Dictitem> items) {
        this.context = context;
        this.title = title;
        this.items = items;
    }

    /** Each string is both id and name of its item. */
    public ChoiceDialog(Context context, String title, String[] names) {
        this(context, title, toItems(names));
    }

    private static List<Dictitem> toItems(String[] names) {
        List<Dictitem> items = new ArrayList<Dictitem>();
        for (String name : names) {
            // Id and name are the same string, so onEnsureClick gets back exactly the string that
            // was passed in.
            items.add(new Dictitem(name, name));
        }
        return items;
    }

    public ChoiceDialog setChoiceDialogListener(ChoiceDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * setChoiceListener, setOnChoiceListener, setListener and setDialogListener all store the same
     * single listener; the last call wins.
     */
    public ChoiceDialog setChoiceListener(ChoiceDialogListener listener) {
        return setChoiceDialogListener(listener);
    }

    public ChoiceDialog setOnChoiceListener(ChoiceDialogListener listener) {
        return setChoiceDialogListener(listener);
    }

    public ChoiceDialog setListener(ChoiceDialogListener listener) {
        return setChoiceDialogListener(listener);
    }

    public ChoiceDialog setDialogListener(ChoiceDialogListener listener) {
        return setChoiceDialogListener(listener);
    }

    /** false: back does not close the dialog. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** true: a Cancel button under the list. */
    public void setCancelEnabled(boolean cancelEnabled) {
        this.cancelEnabled = cancelEnabled;
    }

    /** true: a touch outside the dialog cancels it. */
    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    /** Marks the item at position as the current choice (-1: none). */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** Window width in pixels, or a LayoutParams constant. */
    public void setWidth(int width) {
        this.width = width;
    }

    public void show() {
        List<String> names = new ArrayList<String>();
        for (Dictitem item : items) {
            names.add(item.getDictname());
        }
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setTitle(title);
        builder.setCancelable(cancelable);
        builder.setWidth(width);
        builder.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, names),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cancel listener is cleared first, so a pick reports only
                        // onEnsureClick.
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                        if (listener != null) {
                            // position indexes items directly, since names was built from items in
                            // the same order.
                            listener.onEnsureClick(items.get(position), position);
                        }
                    }
                });
        if (cancelEnabled) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // The button reports onCancelClick itself; Dialog.dismiss does not run the
                    // cancel listener set below, so the cancel is heard once.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                }
            });
        }
        dialog = builder.create();
        // Applied to the created dialog, since the builder has no setting for it.
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        // The list view exists only once create has built the layout, so marking the selected row
        // has to follow create.
        ListView list = (ListView) dialog.findViewById(ViewIds.dialog_content_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (selectedPosition >= 0) {
            list.setItemChecked(selectedPosition, true);
        }
        // Back, and a touch outside when enabled, cancel the dialog and reach onCancelClick here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface ChoiceDialogListener {
        void onEnsureClick(Dictitem item, int index);

        void onCancelClick();
    }
}

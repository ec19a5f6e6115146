/*
 * Shows a dialog that lists the USB devices reported by the target fragment's USBMonitor. Tapping
 * a row asks that monitor for permission on the device at the same index. showDialog stores the
 * parent as the target fragment, and getUSBMonitor casts it, so the parent must implement
 * ICameraDialogListener. updateDevices fills mDevices and the adapter together, which keeps each
 * row position equal to its list index.
 */
package com.serenegiant.cameracommon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.huawei.hebplatformmix.R;
import com.serenegiant.usb.USBMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * USBカメラ選択ダイアログ: lists the attached USB cameras; the one picked is asked for permission through the parent's
 * USBMonitor, which then connects it.
 */
public class CameraDialog extends DialogFragment {
	public interface ICameraDialogListener {
		USBMonitor getUSBMonitor();
	}

	/**
	 * Entry i matches row i of mAdapter; the click handler depends on this to pick the device.
	 */
	private final List<UsbDevice> mDevices = new ArrayList<UsbDevice>();
	private ArrayAdapter<String> mAdapter;

	/**
	 * The parent fragment must implement ICameraDialogListener.
	 */
	public static CameraDialog showDialog(final Fragment parent) {
		final CameraDialog dialog = new CameraDialog();
		// Set before show, so getTargetFragment returns the parent once the dialog is built.
		dialog.setTargetFragment(parent, 0);
		dialog.show(parent.getFragmentManager(), "CameraDialog");
		return dialog;
	}

	private USBMonitor getUSBMonitor() {
		// Throws ClassCastException if the target does not implement the interface, and
		// NullPointerException if no target was set.
		return ((ICameraDialogListener) getTargetFragment()).getUSBMonitor();
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		mAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		// Runs after mAdapter is created, because updateDevices does nothing while the adapter is
		// null.
		updateDevices();
		return new AlertDialog.Builder(getActivity())
			.setTitle(R.string.camera_dialog_title)
			.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					getUSBMonitor().requestPermission(mDevices.get(which));
				}
			})
			.setNegativeButton(android.R.string.cancel, null)
			.create();
	}

	/**
	 * Rereads the attached cameras (on the UI thread).
	 */
	public void updateDevices() {
		// Before onCreateDialog the adapter is null, so an early call does nothing.
		if (mAdapter != null) {
			mDevices.clear();
			mDevices.addAll(getUSBMonitor().getDeviceList());
			mAdapter.clear();
			for (final UsbDevice device : mDevices) {
				// Uses the device name when the product name is null.
				mAdapter.add(device.getProductName() != null ? device.getProductName() : device.getDeviceName());
			}
		}
	}
}

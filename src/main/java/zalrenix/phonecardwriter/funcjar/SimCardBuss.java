/*
 * Drives a USB smart-card reader. openCardReader gets the UsbManager from the stored context,
 * builds the Reader, registers mReceiver and asks permission for a supported device. When
 * permission is granted, the receiver opens the reader on a new thread and records the results in
 * the static volatile flags, which callers poll through the getters. Once the reader is open,
 * CardPowerOn powers slot 0 and returns the ATR as hex text bytes, and sendApduCommand sends hex
 * command lines and returns the reply the same way. setContext must come first, because
 * openCardReader uses that context to register the receiver, and a detach or CloseCardReader
 * unregisters it.
 */
package zalrenix.phonecardwriter.funcjar;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.util.Log;

import com.android.smartcard.Reader;

public class SimCardBuss {

	private static final String TAG = "SimCardBuss";
	/**
	 * Static, so every instance shares them; openCardReader fills them lazily and exit clears
	 * them.
	 */
	public static UsbManager usbManager;
	public static Reader mReader;
	public static Context 	activity = null;
	private PendingIntent mPermissionIntent; // 权限意图，用于调用权限弹出框，让用户选择是否允许传给的APP使用该USB设备
	private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
	private static int[] mListSlot;
	/**
	 * Indexed by slot state 0 to 6; StateChangeListener maps any other value to 0 before indexing.
	 */
	private static final String[] stateStrings = { "Unknown", "Absent", "Present", "Swallowed", "Powered", "Negotiable", "Specific" };
	/**
	 * Last slot report from StateChangeListener; each stays -1 until the first report arrives.
	 */
	private int currentSlot = -1;
	private int currentState = -1;
	private int befor_prevState = -1;


	/**
	 * Written from threads started by mReceiver and read by polling callers; volatile makes those
	 * writes visible to the readers.
	 */
	public static volatile int isGetPermision = 0;// 0表示还没请求，1允许使用，-1拒绝使用

	/**
	 * 0 means not opened or reset after a detach, 1 means opened and -1 means the open failed.
	 */
	public static volatile int isOpenedCardReader = 0;

	/**
	 * Context the receiver is registered with; null means not registered, which keeps registration
	 * and unregistration to one of each.
	 */
	private Context receiverContext = null;

	/**
	 * Locks this instance, like the registration block in openCardReader, so a detach thread and
	 * CloseCardReader racing here unregister only once.
	 */
	private synchronized void unregisterReceiverOnce() {
		if (receiverContext != null) {
			receiverContext.unregisterReceiver(mReceiver);
			receiverContext = null;
		}
	}


	public SimCardBuss() {
		super();
	}

	//byte 转 十六进制字符
	private static String byteToHexString(byte[] apdu, int size)
	{
		// Each byte is masked to 0..255, printed in hex, padded to two digits and upper-cased,
		// e.g. {0x3B, 0x0A} gives "3B0A"; a size of 0 gives an empty string.
		String buffer = "";
		String value;

		for(int i=0; i<size; i++)
		{
			int digit = apdu[i] & 0xFF;

			value = Integer.toHexString(digit);
			if(value.length() == 1)
			{
				value = "0" + value;
			}
			buffer += value.toUpperCase();
		}
		return buffer;
	}
	// 释放
	public static void exit() {
		// Drops only the static references; the next openCardReader builds both again because it
		// checks them for null.
		usbManager = null;
		mReader = null;
	}

	public static void setContext(Context c) {
		activity = c;
	}

	public static void setIsGetPermision(int isGet) {
		isGetPermision = isGet;
	}

	public static void setIsOpened(int isOpened) {
		isOpenedCardReader = isOpened;
	}


	/**
	 * Capacity of the response buffer handed to transmit and control in sendApduCommand.
	 */
	private static final int BUFFER_LEN 	= 1000;


	/**
	 * 卡复位 并返回ATR
	 */

	public byte[] CardPowerOn() throws InterruptedException {


		System.out.println("CardPowerOn");

		int slotNum = 0;
		System.out.println("slotNum ="+slotNum );
		PowerParams p = new PowerParams();
		p.slotNum = slotNum;
		p.action = 2;
		PowerResult result = new PowerResult();
		System.out.println(" before mReader.power");
		// Any exception from the reader ends the call with null, and so does a null ATR below.
		try {
			mReader.isOpened();
			result.atr = mReader.power(p.slotNum, p.action);
		} catch (Exception e) {
			result.e = e;
			System.out.println("power:"+e.toString());
			return null;
		}
		if( result.atr == null ) {
			System.out.println("atr==null");
			return null;
		}

		String activeProtocol = "T=0";
		if (activeProtocol != "") {
			activeProtocol += "/";
		}
		activeProtocol += "T=1";

		SetProtocolParams p2 = new SetProtocolParams();
		p2.slotNum = slotNum;
		p2.preferredProtocols = 3;
		SetProtocolResult result2 = new SetProtocolResult();
		// A failure here is only stored in result.e; the ATR is still converted and returned.
		try {
			result2.activeProtocol = mReader.setProtocol(p2.slotNum,p2.preferredProtocols);
		} catch (Exception e) {
			result.e = e;
		}
		System.out.println("123");
		String isSucATR = "";
		// Only the first pass converts the ATR; later passes see non-empty text and do nothing,
		// unless the ATR has no bytes.
		for(int i=0; i<5;i++)
		{
			if(isSucATR == null || "".equals(isSucATR))
			{
				byte tempATR [] = result.atr;
				System.out.println("result.atr.length = "+ tempATR.length);
				isSucATR =  byteToHexString(tempATR, tempATR.length);
				System.out.println("java cardpoweron suc,atr = ");
			}
		}

		System.out.println("ret_atr = "+ isSucATR);
		// Returns the bytes of the hex text, not the raw ATR: an ATR of 3B 0A comes back as the
		// four characters "3B0A".
		return isSucATR.getBytes();
	}

	/**
	 * 获取是否被允许操作卡槽
	 * @return
	 * 		0：未请求 1：允许使用 -1：拒绝使用
	 */
	public int getIsGetPermision() {
		return isGetPermision;
	}

	/**
	 * 获取卡槽状态
	 * @return
	 * 		0：未打开 1：已经打开 -1：打开失败
	 */
	public int getIsCardReaderOpened() {
		return isOpenedCardReader;
	}

	private class OpenTask extends AsyncTask<UsbDevice, Void, Exception> {
		@Override
		protected Exception doInBackground(UsbDevice... params) {
			try {
				mReader.open(params[0]);
				return null;
			} catch (Exception e) {
				return e;
			}
		}

		/**
		 * Maps the open outcome onto isOpenedCardReader: -1 when doInBackground returned an
		 * exception, 1 otherwise.
		 */
		@Override
		protected void onPostExecute(Exception result) {
			if (result != null) {
					System.out.println("OpenTask-->onPostExecute," + result.toString());
						new Thread(new Runnable() {
							@Override
							public void run()
							{
								setIsOpened(-1);
							}
						}).start();
			} else {
					new Thread(new Runnable() {
						@Override
						public void run()
						{
							setIsOpened(1);
						}
					}).start();
			}
		}
	}

	/**
	 * 打开卡槽
	 */
	public int openCardReader() {
		// Stays 0 once a permission request is sent, which does not mean the reader is open, and
		// becomes -1 when no matching device was found.
		int ret_configReader = 0;

		// The UsbManager is fetched once and cached statically; without a context it stays null.
		if (usbManager == null) {
			if (activity != null) {
				usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE); // 获取USB设备管理器对象
			}
			else {
				Log.e(TAG, "context == null");
			}
		}

		// The Reader and its state listener are built once and reused until exit clears mReader.
		if (mReader == null) {
			mReader = new Reader(usbManager);
			mReader.setOnStateChangeListener(new StateChangeListener());
		}

		// The receiver is registered once and unregistered when a USB device is detached or the
		// reader is closed.
		mPermissionIntent = PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), 0);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_USB_PERMISSION);
		filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED); // 若有USB设备移除，则发送该广播
		// Holds the same lock as unregisterReceiverOnce, so the receiver is registered at most
		// once while registered and receiverContext names the context to unregister from.
		synchronized (this) {
			if (receiverContext == null) {
				activity.registerReceiver(mReceiver, filter); // 注册接收mReceiver广播
				receiverContext = activity;
			}
		}
		System.out.println("openCardReader");
		// Stays empty unless a supported device is found; if several are supported, the last one
		// enumerated is chosen.
		String UsbDeviceName = "";
		// 枚举USB设备，枚举到认可设备后，请求允许操作权限
		for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
			if (mReader.isSupported(usbDevice)) {
				Log.i(TAG, usbDevice.getDeviceName());
				UsbDeviceName = usbDevice.getDeviceName();
			}

		}
		// The second pass looks the chosen name up again and requests permission for that device;
		// the user's answer arrives later in mReceiver.
		boolean requested = false;
		if (UsbDeviceName != null) {
			for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
				if (UsbDeviceName.equals(usbDevice.getDeviceName())) {
					usbManager.requestPermission(usbDevice, mPermissionIntent); // 请求允许操作权限
					requested = true;
					break;
				}
			}
		}
		// 未找到对应设备时返回-1
		if (!requested)
		{
			ret_configReader = -1;
		}
		System.out.println("openCardReader end,ret_configReader = "+ ret_configReader);
		// Callers poll getIsGetPermision and getIsCardReaderOpened for the asynchronous result of
		// the request.
		return ret_configReader;
	}

	/**
	 * 发送APDU指令
	 */

	public  byte[] sendApduCommand(int slot, String cmd, int cmdType,
							  String ApduNumber) {
		// Always uses slot 0; controlCode -1 selects transmit rather than control below.
		TransmitParams intent = new TransmitParams();
		intent.slotNum = 0;
		intent.controlCode = -1;
		intent.commandString = cmd;
		TransmitProgress progress = new TransmitProgress();
		byte[] response;
		int responseLength;
		response = new byte[BUFFER_LEN];
		int beginPos = 0;
		int endPos;
		// cmd may hold several commands separated by newlines, each sent in turn, e.g.
		// "00A4\n00B0" sends two; only the last command's outcome stays in progress.
		do {
			endPos = intent.commandString.indexOf('\n', beginPos);
			byte[] command;
			if (endPos >= 0) {
				command = toByteArray(intent.commandString.substring(
						beginPos, endPos));
			} else {
				command = toByteArray(intent.commandString.substring(beginPos));
			}
			// When no newline remains, endPos is -1, so beginPos becomes 0, but the loop ends
			// right after this pass.
			beginPos = endPos + 1;
			try {
				if (intent.controlCode < 0) {
					// Every command writes into the same response buffer, so earlier replies are
					// overwritten.
					responseLength = mReader.transmit(intent.slotNum,command, command.length, response, BUFFER_LEN);
				} else {
					responseLength = mReader.control(intent.slotNum,	intent.controlCode, command, command.length, response,
							BUFFER_LEN);
				}
				progress.command = command;
				progress.commandLength = command.length;
				progress.response = response;
				progress.responseLength = responseLength;
				progress.e = null;
			} catch (Exception e) {
				progress.command = null;
				progress.commandLength = 0;
				progress.response = null;
				progress.responseLength = 0;
				progress.e = e;
			}
		} while (endPos >= 0);

		try {
			Thread.sleep(400);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Converts only the first responseLength bytes, so the text is the reply to the last
		// command sent.
		String isSucAPDU =  byteToHexString(progress.response, progress.responseLength);

		System.out.println("progress.responseLength="+progress.responseLength);
		int count = 0;
		// Repeats only while the text is empty, sleeping 200 ms a pass and stopping after 55
		// passes (about 11 s); progress is not changed inside the loop, so an empty result stays
		// empty and an empty array is returned.
		while("".equals(isSucAPDU) || isSucAPDU== null)
		{
			isSucAPDU =  byteToHexString(progress.response, progress.responseLength);
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			count++;
			if(55 == count)
			{
				break;
			}
		}

		// As in CardPowerOn, returns the bytes of the hex text, e.g. a reply of 90 00 becomes the
		// characters "9000".
		return isSucAPDU.getBytes();
	}

	/**
	 * 将指令字符串转换为byte数组
	 */
	private byte[] toByteArray(String s) {
		// The first pass counts hex digits to size the buffer; both passes skip any other
		// character, such as spaces.
		int length = s.length();
		// 统计十六进制字符个数
		int len = 0;
		for (int index = 0; index < length; index++) {
			char ch = s.charAt(index);
			if (((ch >= '0') && (ch <= '9')) || ((ch >= 'A') && (ch <= 'F'))
					|| ((ch >= 'a') && (ch <= 'f'))) {
				len++;
			}
		}

		// (len + 1) / 2 rounds up, so an odd digit count leaves the last digit in a high nibble,
		// e.g. "ABC" gives {0xAB, 0xC0}.
		byte[] buffer = new byte[(len + 1) / 2];

		int data;
		boolean isFirst = true;
		len = 0;
		for (int index = 0; index < length; index++) {
			data = s.charAt(index);

			if ((data >= '0') && (data <= '9')) {
				data = data - '0';
			} else if ((data >= 'A') && (data <= 'F')) {
				data = data - 'A';
				data = data + 10;
			} else if ((data >= 'a') && (data <= 'f')) {
				data = data - 'a';
				data = data + 10;
			} else {
				data = -1;
			}

			if (data >= 0) {
				// The first digit of a pair sets the high nibble; the second is ORed into the low
				// nibble and moves len to the next byte.
				if (isFirst) {
					buffer[len] = (byte) (data << 4);
				} else {
					buffer[len] = (byte) (data | buffer[len]);
					len++;
				}
				isFirst = !isFirst;
			}
		}
		return buffer;
	}


	/**
	 * 卡断电
	 */
	public int cardPowerOff ()
	{
		return 0;
	}
	public  byte[] getATR()
	{
		return null;
	}

	/*
	 * 关闭读卡器
	 */
	public int CloseCardReader ()
	{
		// Only unregisters the receiver if it is still registered; mReader and both status flags
		// keep their values.
		unregisterReceiverOnce();
		return 0;
	}

	// 广播接收对象，接收用户的选择，获取权限或取消获取
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Handles the two actions registered in openCardReader; status updates and the reader
			// open run on new threads rather than inside onReceive.
			String action = intent.getAction();

			if (ACTION_USB_PERMISSION.equals(action)) // 当动作为请求允许操作当前USB设备时
			{
				synchronized (this) {
					// 当用户做出选择后，获取该USB设备
					final UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

					// On a grant, permission is marked 1 first, then the open result sets 1 or -1;
					// if the intent carries no device, the open state stays unchanged.
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						//用户允许使用设备
						new Thread(new Runnable() {
							@Override
							public void run()
							{
								setIsGetPermision(1);
								if (device != null)
								{
									Exception oe = null;
									try
									{
										mReader.open(device); // 开启Reader
									}
									catch (Exception e) {
										oe = e;
									}
									if(oe != null)
									{
										System.out.println("OpenTask-->onPostExecute" + oe.toString());
										setIsOpened(-1);
									}
									else
									{
										setIsOpened(1);
									}
								}
							}
						}).start();
					} else { // 用户拒绝使用设备
						new Thread(new Runnable() {
							@Override
							public void run()
							{
								setIsGetPermision(-1);
							}
						}).start();
					}

				}
			} else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) // 拔出USB设备的动作
			{
				// Any USB detach, not only the reader's, unregisters the receiver and resets both
				// flags to 0, so openCardReader must run again to re-register and re-request
				// permission.
				new Thread(new Runnable() {
					@Override
					public void run()
					{
						unregisterReceiverOnce();
						setIsGetPermision(0);
						setIsOpened(0);
					}
				}).start();

			}
		}
	};

	private class StateChangeListener implements Reader.OnStateChangeListener {

		public void onStateChange(int slotNum, int prevState, int currState) {

			// 超出已知状态范围时按Unknown处理
			if (prevState < 0 || prevState > 6) {
				prevState = 0;
			}
			if (currState < 0 || currState > 6) {
				currState = 0;
			}

			// Create slot status message
			final String statusMsg = "Slot " + slotNum + ": " + stateStrings[prevState] +
					" -> " + stateStrings[currState];

			// activity must be an Activity here, because it is cast for runOnUiThread; the posted
			// runnable only reads currentState.
			currentSlot = slotNum;
			currentState = currState;
			befor_prevState = prevState;
			((Activity)activity).runOnUiThread(new Runnable() {
				public void run() {
					int state = currentState;
				}
			});

		}

	}

	/**
	 * Plain holders grouping the arguments and results of the reader calls in CardPowerOn and
	 * sendApduCommand.
	 */
	private class PowerParams {
		public int slotNum;
		public int action;
	}

	private class PowerResult {
		public byte[] atr;
		public Exception e;
	}


	private class SetProtocolParams {
		public int slotNum;
		public int preferredProtocols;
	}

	private class SetProtocolResult {
		public int activeProtocol;
		public Exception e;
	}

	private class TransmitParams {
		public int slotNum;
		public int controlCode;
		public String commandString;
	}


	/**
	 * Holds the outcome of the last command in sendApduCommand; after a failure, response is null,
	 * the lengths are 0 and e holds the exception.
	 */
	private class TransmitProgress {
		public byte[] command;
		public int commandLength;
		public byte[] response;
		public int responseLength;
		public Exception e;
	}
}

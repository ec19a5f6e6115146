package com.huawei.hebplatform.business.messagecenter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Dispatcher for web-socket messages.
 */
public class MessageDispatcher {
    private static final String TAG = "MessageDispatcher";
    /**
     * Maps each topic to its listeners in registration order, with a listener at most once per
     * topic. Guarded by mLock.
     */
    private final Map<String, LinkedList<MessageListener>> mMessageListenerMap;
    private final Object mLock = new Object();

    private MessageDispatcher() {
        mMessageListenerMap = new HashMap<>();
    }

    /**
     * Lazy singleton: the holder class, and with it the instance, is initialised on the first
     * call.
     */
    public static MessageDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Add a listener to the given topics.
     * 
     * @param listener listener to watch target topics.
     * @param topics topics to listen.
     */
    public void addListener(MessageListener listener, String[] topics) {
        // A null listener or a null or empty topic array is ignored without error.
        if (listener == null || topics == null || topics.length == 0) {
            return;
        }
        synchronized (mLock) {
            for (String topic : topics) {
                LinkedList<MessageListener> listeners = mMessageListenerMap.get(topic);
                if (listeners == null) {
                    listeners = new LinkedList<>();
                    mMessageListenerMap.put(topic, listeners);
                }
                // Registering the same listener twice for a topic keeps one entry, so it is
                // notified once per message.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    /**
     * Dispatch topic-specified messages.
     * 
     * @param topic topic name.
     * @param obj target content of the message.
     */
    public void dispatch(String topic, Object obj) {
        if (topic == null) {
            return;
        }
        synchronized (mLock) {
            LinkedList<MessageListener> listeners = mMessageListenerMap.get(topic);
            if (listeners != null) {
                // A topic whose list removeListener has emptied is dropped here, on its next
                // dispatch.
                if (listeners.isEmpty()) {
                    mMessageListenerMap.remove(topic);
                } else {
                    // Listeners run on the dispatching thread with mLock held. From onReceive they
                    // must not add or remove listeners for this same topic, because that changes
                    // the list while it is being iterated.
                    for (MessageListener listener : listeners) {
                        listener.onReceive(topic, obj);
                    }
                }
            }
        }
    }

    /**
     * Remove listeners of target topics.
     * 
     * @param listener listener to delete.
     * @param topics topics that the listener is listening.
     */
    public void removeListener(MessageListener listener, String[] topics) {
        if (listener == null || topics == null || topics.length == 0) {
            return;
        }
        synchronized (mLock) {
            for (String topic : topics) {
                LinkedList<MessageListener> listeners = mMessageListenerMap.get(topic);
                if (listeners == null) {
                    continue;
                }
                listeners.remove(listener);
            }
        }
    }

    private static class Holder {
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }
}

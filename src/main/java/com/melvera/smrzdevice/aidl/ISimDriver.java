/*
 * Binder interface for a SIM-card service. asInterface turns an IBinder into an ISimDriver,
 * returning the service object itself when it is in this process and otherwise a proxy that
 * marshals each call into a Parcel transaction. Each proxy call writes the interface token and any
 * string argument, then transacts with a fixed code: 1 getCardInfo, 2 readSn, 3 writeCard, 4
 * queryCard. It rethrows any remote exception and then reads a presence int followed by a
 * Response. If transact returns false and a static default implementation is set, the call is
 * handed to that implementation instead.
 */
package com.melvera.smrzdevice.aidl;

import android.os.IBinder;

/**
 * sim卡接口
 */
public interface ISimDriver extends android.os.IInterface {
    Response getCardInfo() throws android.os.RemoteException;
    Response queryCard(java.lang.String iccidOrMobile) throws android.os.RemoteException;
    Response readSn() throws android.os.RemoteException;
    Response writeCard(java.lang.String cardNo) throws android.os.RemoteException;

    /**
     * Abstract, so a subclass supplies the four service methods; this class adds asInterface and
     * access to the fallback implementation.
     */
    static abstract class SimDriverStub extends android.os.Binder  implements ISimDriver
    {
        private static class SimDriverProxy implements ISimDriver
        {
            /**
             * The binder that every transaction goes through; asBinder also returns it.
             */
            private android.os.IBinder remote;
            SimDriverProxy(android.os.IBinder remote)
            {
               this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public Response getCardInfo() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Response result;
                try {
                    // The descriptor token is written first, ahead of any argument, in the order
                    // the receiving side reads them.
                    data.writeInterfaceToken("com.melvera.smrzdevice.aidl.ISimDriver");
                    // transaction code 1: getCardInfo
                    if (!remote.transact(1, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().getCardInfo();
                    }
                    // Rethrows an exception the service wrote into the reply before any result is
                    // read.
                    reply.readException();
                    // A non-zero int means a Response follows; zero means the service returned
                    // null.
                    if (0 != reply.readInt()) {
                        result = Response.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Both parcels are returned to the pool in finally, even on early return or
                    // exception, after the result has been fully read.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Response queryCard(String iccidOrMobile) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Response result;
                try {
                    data.writeInterfaceToken("com.melvera.smrzdevice.aidl.ISimDriver");
                    data.writeString(iccidOrMobile);
                    // transaction code 4: queryCard
                    if (!remote.transact(4, data, reply, 0)
                            && getDefaultImpl() != null) {
                        return getDefaultImpl().queryCard(iccidOrMobile);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = Response.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            @Override
            public Response readSn() throws android.os.RemoteException {
                return call(2, null);
            }

            @Override
            public Response writeCard(String cardNo) throws android.os.RemoteException {
                return call(3, cardNo);
            }

            // transaction codes 2 (readSn, no argument) and 3 (writeCard), read back as queryCard's
            private Response call(int code, String arg) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.melvera.smrzdevice.aidl.ISimDriver");
                    // readSn passes null, so no string is written and the parcel holds only the
                    // token.
                    if (arg != null) {
                        data.writeString(arg);
                    }
                    if (!remote.transact(code, data, reply, 0) && getDefaultImpl() != null) {
                        // The fallback method is chosen from the code, so this helper handles only
                        // codes 2 and 3.
                        return code == 2 ? getDefaultImpl().readSn() : getDefaultImpl().writeCard(arg);
                    }
                    reply.readException();
                    return 0 != reply.readInt() ? Response.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            /**
             * Static fallback shared by all proxies; while it is null, a failed transact goes on
             * to read the reply.
             */
            public static ISimDriver defaultImpl;
        }

        public static ISimDriver getDefaultImpl() {
            return SimDriverProxy.defaultImpl;
        }

        public static ISimDriver asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A service in the same process is returned directly, so calls skip parceling.
            android.os.IInterface iin = obj.queryLocalInterface("com.melvera.smrzdevice.aidl.ISimDriver");
            if (((iin != null) && (iin instanceof ISimDriver))) {
                return ((ISimDriver) iin);
            }
            return new SimDriverProxy(obj);
        }
    }
}

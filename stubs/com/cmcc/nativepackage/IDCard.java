// Stand-in for the integrated terminals' ID-card reader JNI (com.cmcc.nativepackage.IDCard, vendor .so not
// obtainable): the reader holds the card a test or the start put in with insert() and returns its fields.
package com.cmcc.nativepackage;

public class IDCard {
    private static String[] card;
    private static byte[] photo = new byte[0];
    private static boolean open;

    /** Puts a card in: name, sex, nation, birth, address, id number, issuer, validity, photo path. */
    public static void insert(String[] fields, byte[] photoBytes) {
        card = fields;
        photo = photoBytes == null ? new byte[0] : photoBytes;
    }

    public static int openIDCard(int deviceType, String port, String baudRate) {
        open = true;
        return 0;
    }

    public static int initialIDCard() {
        return open ? 0 : -1;
    }

    /** Copies the card's fields into info and its photo into image; -1 without an open reader or a card. */
    public static int getIdCardInfo(String[] info, byte[] image) {
        if (!open || card == null) {
            return -1;
        }
        System.arraycopy(card, 0, info, 0, Math.min(card.length, info.length));
        System.arraycopy(photo, 0, image, 0, Math.min(photo.length, image.length));
        return 0;
    }

    public static int closeIDCard() {
        open = false;
        return 0;
    }
}

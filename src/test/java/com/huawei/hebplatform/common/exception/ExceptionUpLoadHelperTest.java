/*
 * Robolectric tests of crash-log reporting. saveRecord writes an exception record straight into
 * the database table, in the form DBSaveExceptionInfo reads back. One test stores a record
 * pointing at a log file and runs ExceptionUpLoadHelper.upload. It polls until the table is empty
 * and checks that the stub server recorded a mistake log with an attachment id. The other test
 * checks that updateAccessory stores an accessory id on the existing record without adding a row.
 */
package com.huawei.hebplatform.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hebplatform.common.database.DBOpenHelper;
import com.huawei.hebplatform.common.exception.db.DBSaveExceptionInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import start.Helper;
import stubs.server.Store;

/** The stored crash logs go up as attachments and are reported with MistakesLogCollectedReq. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionUpLoadHelperTest {

    /** Stores an exception record as the table holds it: its id and the serialized info. */
    private static DBSaveExceptionInfo saveRecord(Context context, ExceptionInfo info) throws IOException {
        // The info is written with Java serialization, and the blob is stored with recordId in the
        // CREATEDATE column. The table is opened through DBOpenHelper with the DAO's own
        // tableInfos, so the layout matches what the DAO queries.
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(blob)) {
            out.writeObject(info);
        }
        DBSaveExceptionInfo db = new DBSaveExceptionInfo(context);
        SQLiteDatabase sql = new DBOpenHelper(context, db.tableInfos).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(DBOpenHelper.Columns.ExceptionLog.CREATEDATE, info.recordId);
        row.put(DBOpenHelper.Columns.ExceptionLog.EXCEPTIONDATA, blob.toByteArray());
        sql.insert(DBOpenHelper.TABLE_NAME_EXCEPION, null, row);
        sql.close();
        return db;
    }

    @Test
    public void storedCrashLogIsUploadedReportedAndRemoved() throws Exception {
        Helper.startServer();
        Context context = RuntimeEnvironment.getApplication();
        File log = new File(context.getFilesDir(), "crash-20260101.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("java.lang.NullPointerException at MainActivity".getBytes("UTF-8"));
        }
        ExceptionInfo info = new ExceptionInfo();
        info.recordId = "20260101120000";
        // The accessory URL is a local file path; the upload sends that file's contents as the
        // attachment.
        info.accessoryUrl = log.getAbsolutePath();
        info.accessoryName = log.getName();
        info.accName = log.getName();
        DBSaveExceptionInfo db = saveRecord(context, info);

        // Upload runs asynchronously, so the loop polls up to 50 times at 100 ms, about 5 seconds,
        // until the table is empty.
        new ExceptionUpLoadHelper(context).upload();
        for (int i = 0; i < 50 && !db.queryAll().isEmpty(); i++) {
            Helper.waitFor(100);
        }

        assertTrue(db.queryAll().isEmpty());
        JsonObject reported = Store.find("mistakelogs", "accname", log.getName());
        // A non-empty accessory id on the reported row shows that the file was uploaded before the
        // log was reported.
        assertFalse(reported.get("accessoryid").getAsString().isEmpty());
        assertEquals(log.getName(), reported.get("accname").getAsString());
    }

    @Test
    public void aFailedResendKeepsTheRecordWithItsAccessory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExceptionInfo info = new ExceptionInfo();
        info.recordId = "20260102080000";
        info.accessoryName = "crash-20260102.log";
        DBSaveExceptionInfo db = saveRecord(context, info);

        // Updating the accessory on the same record keeps a single row and stores the new id on
        // it.
        info.accessoryId = "A-7";
        db.updateAccessory(info);

        assertEquals(1, db.queryAll().size());
        assertEquals("A-7", ((ExceptionInfo) db.queryAll().get(0)).accessoryId);
    }
}

/*
 * Round-trips attachments through StandInServer. A file written to the cache dir is uploaded by
 * AttachUploader or UploadTask, which answers rspCode "0000" and a numeric accessoryId.
 * DownloadTask then fetches that id into a new file, and its bytes must equal the original. Both
 * download paths call onStart before open and read the saved path only after open. A separate test
 * drives DownloadDao's records without any network.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.database.DownloadDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StandInServer;

/**
 * Attachment channel: a multipart upload answered in headers with a new accessory id, and the
 * ranged download of that attachment.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachTransferTest {

    @Test
    public void uploadedFileComesBackByItsAccessoryIdThroughARangedDownload() throws Exception {
        // The server is started in each test, so each test runs on its own.
        StandInServer.start();
        byte[] content = "身份证正面照片".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.jpg");
        Files.write(file.toPath(), content);
        AttachTaskInfo upload = new AttachTaskInfo();
        upload.setPath(file.getAbsolutePath());
        // The first test sets the url field to "jpg", while the UploadTask test leaves it unset;
        // both uploads must still succeed.
        upload.setUrl("jpg");

        AttachUploader uploader = new AttachUploader();
        uploader.open(upload);
        assertEquals("0000", uploader.getResp().rspCode);
        // The id is the assertion message, so a failure shows it; \d+ accepts only one or more
        // digits.
        assertTrue(uploader.getResp().accessoryId, uploader.getResp().accessoryId.matches("\\d+"));

        AttachDown down = new AttachDown();
        down.setAccessoryid(uploader.getResp().accessoryId);
        down.setSaveFileName("idcard-copy.jpg");
        DownloadTask downloader = new DownloadTask();
        // onStart comes before open, the same order both download tests use;
        // down.getAbsolutePath() is read only after open.
        downloader.onStart(down);
        downloader.open(down);
        assertEquals("0000", downloader.getResp().rspCode);
        // The bytes are compared exactly, so any change in encoding or a cut-off range fails here.
        assertArrayEquals(content, Files.readAllBytes(new File(down.getAbsolutePath()).toPath()));
    }

    @Test
    public void progressIsStillRecordedAfterAFinishedDownloadDeletedItsRecord() {
        // Record 1 is inserted and deleted, then record 2 gets total 200 and progress 50.
        // queryProgress must still answer {progress, total} = {50, 200}, so deleting one record
        // must not break updates to another.
        DownloadDao dao = new DownloadDao();
        dao.insertRecord("http://127.0.0.1:18640/attach/download?accessoryid=1", 100);
        dao.deleteRecord("http://127.0.0.1:18640/attach/download?accessoryid=1");
        dao.insertRecord("http://127.0.0.1:18640/attach/download?accessoryid=2", 200);
        dao.updateProgress("http://127.0.0.1:18640/attach/download?accessoryid=2", 50);
        assertArrayEquals(new int[] {50, 200}, dao.queryProgress("http://127.0.0.1:18640/attach/download?accessoryid=2"));
    }

    @Test
    public void taskUploadSendsTheFileBytes() throws Exception {
        StandInServer.start();
        byte[] content = "营业执照照片".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "license.jpg");
        Files.write(file.toPath(), content);
        AttachTaskInfo upload = new AttachTaskInfo();
        upload.setPath(file.getAbsolutePath());

        // UploadTask is used without a url, unlike AttachUploader above.
        UploadTask uploader = new UploadTask();
        uploader.open(upload);
        assertEquals("0000", uploader.getResp().rspCode);

        AttachDown down = new AttachDown();
        down.setAccessoryid(uploader.getResp().accessoryId);
        down.setSaveFileName("license-copy.jpg");
        DownloadTask downloader = new DownloadTask();
        downloader.onStart(down);
        downloader.open(down);
        // Only the bytes are checked on this download; rspCode is not checked.
        assertArrayEquals(content, Files.readAllBytes(new File(down.getAbsolutePath()).toPath()));
    }
}

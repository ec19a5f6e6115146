/*
 * Supplies a PDF document from a local file. The constructor only keeps the File, and nothing is
 * opened until createDocument runs.
 */
package com.github.barteksc.pdfviewer.m;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/**
 * 本地文件文档源
 */
public class FileSource implements DocumentSource {

    private File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Each call opens a fresh read-only descriptor and passes it, with the password, to
        // PdfiumCore. A missing file fails here as an IOException.
        return pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }
}

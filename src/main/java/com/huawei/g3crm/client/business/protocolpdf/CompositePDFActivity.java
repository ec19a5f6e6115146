/*
 * Lets the user collect photos from the camera or the system picker, reorder them by dragging in a
 * grid, remove them, and combine them into a PDF with one watermarked image per page. Button
 * clicks check the photo limit in canAddPhotos, then start another activity; onActivityResult
 * passes the returned paths or URIs to loadPhotos, which decodes them on a worker thread and
 * appends each PhotoItem to photos on the UI thread. The photos list is shared by the activity and
 * the grid adapter, and its order becomes the page order. Composing runs composePdf on a worker
 * thread and reports back through onComposeSuccess or a toast.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.DragGridView;
import com.huawei.gdesoptype.client.app.util.BitmapUtil;
import com.huawei.gdesoptype.client.app.util.ScreenUtils;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;
import app.util.WatermarkUtils;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Hosts the photo grid and the compose flow; maxPhotoCount starts at 9 and may be replaced by a
 * server parameter after onCreate.
 */
public class CompositePDFActivity extends BaseHubActivity
{
    /**
     * Cached child views of one grid cell, stored as the cell's tag so a recycled cell skips
     * findViewById.
     */
    private static class ViewHolder
    {
        protected ImageView imageView;

        protected TextView indexText;

        protected Button removeButton;
    }

    /**
     * Binds photo items to grid cells and receives drag callbacks from DragGridView. The items
     * list it is given in initView is the activity's photos list, so swapItems, which edits
     * photos, changes what getCount and getItem return.
     */
    private class PhotoAdapter<E> extends BaseAdapter implements DragGridView.DragListener
    {
        private Context context;

        private LinkedList<E> items;

        /**
         * A value of -1 means no drag is in progress; otherwise getView hides the cell at this
         * position.
         */
        private int dragPosition = -1;

        public PhotoAdapter(Context context, LinkedList<E> items)
        {
            this.context = context;
            this.items = items;
        }

        /**
         * Clears the hidden position and redraws so the dropped cell becomes visible again.
         */
        @Override
        public void endDrag()
        {
            dragPosition = -1;
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Out-of-range positions give null, and getView dereferences the result, so callers
            // must stay within getCount.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // The cast to PhotoItem holds because the activity creates the adapter with PhotoItem
            // as E.
            final PhotoItem item = (PhotoItem) getItem(position);

            ViewHolder holder = null;
            if (convertView == null)
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_compositepdf_photo, parent, false);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
                holder.indexText = (TextView) convertView.findViewById(R.id.tv_index);
                holder.removeButton = (Button) convertView.findViewById(R.id.btn_remove);
                convertView.setTag(holder);

                // 自适应宽高比例
                Rectangle pagesize = PageSize.A4;
                ViewGroup.LayoutParams lp = convertView.getLayoutParams();
                // Runs only when a cell is first inflated: its height follows the A4 ratio of the
                // column width, rounded. A4 is 595 by 842 points, so a 300-pixel column gives 300
                // * 842 / 595 = 424.5, plus 0.5, truncated to 425.
                lp.height = (int) (((float) photoGrid.getColumnWidth() * pagesize.getHeight()) / pagesize.getWidth() + 0.5);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            // Set on every bind, because a recycled convertView may still show another position's
            // photo and number.
            holder.imageView.setImageBitmap(item.thumbnail);
            holder.indexText.setText(String.valueOf(position + 1));
            // The listener is rebuilt on each bind so it captures this position's item; removal is
            // by object, then the grid refreshes and onPhotoRemoved updates the panels.
            holder.removeButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    items.remove(item);
                    notifyDataSetChanged();
                    onPhotoRemoved(v, item);
                }
            });

            // The cell being dragged stays invisible so only the floating drag image shows.
            convertView.setVisibility(dragPosition == position ? View.INVISIBLE : View.VISIBLE);
            convertView.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Only ACTION_DOWN is passed to the grid, and returning false lets the grid go
                    // on handling the touch as usual.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        photoGrid.recordTouch(event);
                    }
                    return false;
                }
            });
            return convertView;
        }

        @Override
        public void swapItems(int from, int to)
        {
            // Moves the item by inserting a copy first and then removing the old slot. For
            // [A,B,C,D] with from 1 and to 3, B is inserted at index 4, then index 1 is removed,
            // giving [A,C,D,B]; equal indexes change nothing.
            if (from < to)
            {
                // Insert at to + 1 because removing the earlier slot afterwards shifts everything
                // after it left by one.
                photos.add(to + 1, (PhotoItem) getItem(from));
                photos.remove(from);
            }
            else if (from > to)
            {
                // Inserting before from pushes the original item to from + 1, which is the slot
                // removed next.
                photos.add(to, (PhotoItem) getItem(from));
                photos.remove(from + 1);
            }
            // The dragged item now sits at to, so that cell stays hidden (see getView) until
            // endDrag resets the position to -1.
            dragPosition = to;
            notifyDataSetChanged();
        }

        @Override
        public void startDrag(int position)
        {
            dragPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the full-size bitmap used for PDF pages and a smaller thumbnail shown in the grid.
     */
    private class PhotoItem
    {
        protected Bitmap original;

        protected Bitmap thumbnail;

        public PhotoItem(PhotoSource source, String path, Bitmap bitmap)
        {
            original = bitmap;
            // The thumbnail is half the screen width and keeps the aspect ratio; on a 1080-pixel
            // screen a 1500 by 2000 photo becomes 540 by 720.
            int width = ScreenUtils.getScreenWidth() / 2;
            int height = scaleHeight(original.getWidth(), original.getHeight(), width);
            thumbnail = Bitmap.createScaledBitmap(original, width, height, true);
        }
    }

    /**
     * Selects how loadPhoto reads its path: CAMERA decodes a file path, SELECTPHOTO opens a
     * content URI string.
     */
    public static enum PhotoSource
    {
        CAMERA,
        SELECTPHOTO,
    }

    private ViewGroup emptyPanel;

    private DragGridView photoGrid;

    private PhotoAdapter<PhotoItem> adapter;

    private ViewGroup photoPanel;

    /**
     * The list backing the grid; its order is the page order of the composed PDF.
     */
    private LinkedList<PhotoItem> photos;

    private TextView maxCountText;

    /**
     * Limit used by canAddPhotos, updatePanels and the trimming of multi-select results.
     */
    private int maxPhotoCount = 9;

    private Button cameraButton;

    private Button selectPhotoButton;

    /**
     * Finds the title buttons that updatePanels and onComposeSuccess later show and hide, so it
     * must run before either of them.
     */
    private void initTitle()
    {
        setCustomTitle(R.layout.layout_composite_pdf_title);
        setTitle(R.string.compositepdf_title);

        cameraButton = (Button) findViewById(R.id.btn_title_camera);
        cameraButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onTakePhotoClick((Button) v);
            }
        });

        selectPhotoButton = (Button) findViewById(R.id.btn_title_selectphoto);
        selectPhotoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSelectPhotoClick((Button) v);
            }
        });
    }

    /**
     * Creates photos and hands the same list to the adapter, so both always see one collection.
     */
    private void initView()
    {
        emptyPanel = (ViewGroup) findViewById(R.id.ly_emptypanel);
        photoPanel = (ViewGroup) findViewById(R.id.ly_photopanel);
        maxCountText = (TextView) findViewById(R.id.tv_maximumcount);
        photoGrid = (DragGridView) findViewById(R.id.gv_photolist);
        photos = new LinkedList<PhotoItem>();
        adapter = new PhotoAdapter<PhotoItem>(this, photos);
        photoGrid.setAdapter(adapter);

        Button button = (Button) findViewById(R.id.btn_composite_pdf);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onComposeClick((Button) v);
            }
        });

        button = (Button) findViewById(R.id.btn_composite_back);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back closes with RESULT_OK and no path, so no result_pdf_path extra is sent.
                finishWithResult(Activity.RESULT_OK, null);
            }
        });
    }

    /**
     * Called on the UI thread after the item was appended, so the panels see the new count.
     */
    protected void onPhotoLoaded(Object sender, PhotoItem item)
    {
        updatePanels(sender);
    }

    protected void onComposeClick(Button button)
    {
        if (photos.size() <= 0)
        {
            ToastUtil.show("请先添加照片");
            return;
        }

        // A count of 0 still catches a list already over the limit, for example 5 photos after the
        // server limit drops to 3.
        if (canAddPhotos(0))
        {
            startCompose();
        }
    }

    protected void onTakePhotoClick(Button button)
    {
        if (canAddPhotos(1))
        {
            Intent intent = new Intent(this, TakePhotoActivity.class);
            // Request code 9001 is matched in onActivityResult, which reads the photoPath extra.
            startActivityForResult(intent, 9001);
        }
    }

    protected void onSelectPhotoClick(Button button)
    {
        if (canAddPhotos(1))
        {
            // Multi-select is allowed, so the result may come back as a single data URI or as
            // ClipData, and both are handled under 9002.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 9002);
        }
    }

    protected void onComposeSuccess(Object sender, String pdfPath)
    {
        // A caller that set the needs_result extra gets the PDF path back and this screen closes;
        // otherwise the add buttons and working panel are hidden and the success panel is shown.
        if (getIntent().getBooleanExtra("needs_result", false))
        {
            finishWithResult(Activity.RESULT_OK, pdfPath);
            ToastUtil.show("合成PDF文件成功");
            return;
        }

        cameraButton.setVisibility(View.GONE);
        selectPhotoButton.setVisibility(View.GONE);

        findViewById(R.id.ly_workingpanel).setVisibility(View.GONE);
        findViewById(R.id.ly_successpanel).setVisibility(View.VISIBLE);
    }

    protected void updateMaxCountText(Object sender)
    {
        String template = getString(R.string.compositepdf_photolist_maximumcount);
        // The template receives the current limit, and the panels are refreshed because the new
        // limit can hide or show the add buttons.
        maxCountText.setText(String.format(template, maxPhotoCount));

        updatePanels(sender);
    }

    protected void updatePanels(Object sender)
    {
        // Add buttons show only while the list is below the limit; the empty panel and the photo
        // panel are mutually exclusive.
        boolean visible = photos.size() < maxPhotoCount;
        cameraButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        selectPhotoButton.setVisibility(visible ? View.VISIBLE : View.GONE);

        visible = photos.size() <= 0;
        emptyPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoPanel.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    protected void onPhotoRemoved(Object sender, PhotoItem item)
    {
        updatePanels(sender);
    }

    /**
     * 合成PDF文件
     */
    @SuppressLint("DefaultLocale")
    protected void composePdf()
    {
        // composePdf runs on startCompose's worker thread and reaches the UI only through
        // runOnUiThread. The 16-unit margins are added to the page size and given to Document, so
        // the content area is exactly width by maxHeight.
        Rect margin = new Rect(16, 16, 16, 16);
        FileOutputStream stream = null;
        File pdfFile = null;
        try
        {
            int width = 0;
            for (PhotoItem p : photos)
            {
                int w = p.original.getWidth();
                // Zero marks "no width yet", so the first photo seeds the minimum.
                if (width == 0)
                {
                    width = w;
                    continue;
                }
                
                width = Math.min(w, width);
            }
            // The page width is the narrowest photo, raised to at least ScreenUtils.px2dp of the
            // screen width; widths 1200 and 900 give 900 unless that screen value is larger.
            width = Math.max(width, ScreenUtils.px2dp(ScreenUtils.getScreenWidth()));
            int maxHeight = 0;
            for (PhotoItem p : photos)
            {
                Bitmap tmp = p.original;

                // Every photo is measured at the shared width so the page fits the tallest one; at
                // width 900, a 1200 by 1600 photo needs 1200 and a 900 by 1000 photo needs 1000,
                // so maxHeight is 1200.
                int h = scaleHeight(tmp.getWidth(), tmp.getHeight(), width);
                maxHeight = Math.max(maxHeight, h);
            }
            
            // With width 900 and maxHeight 1200 the page is 932 by 1232; shorter images leave
            // blank space on their page.
            int W = margin.left + width + margin.right;
            int H = margin.top + maxHeight + margin.bottom;
            
            Rectangle pagesize = new Rectangle(W, H);
            
            String timeString = DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat());
            // The timestamp keeps file names distinct, and mkdirs creates the contract directory
            // if needed before the stream opens.
            final String pdfPath = FileUtil2.contractDir + "/电子合同" + timeString+".pdf";
            new File(FileUtil2.contractDir).mkdirs();
            pdfFile = new File(pdfPath);
            stream = new FileOutputStream(pdfFile);

            Document document = new Document(pagesize, margin.left, margin.right, margin.top, margin.bottom);
            PdfWriter writer = PdfWriter.getInstance(document, stream);
            
            document.open();
            
            // Byte budget per image: 10 MB split over count + 1, capped at 500 KB. With 9 photos,
            // 10485760 / 10 = 1048576, so the cap of 512000 applies; with 30 photos it is 10485760
            // / 31 = 338250.
            int maxSize = Math.min(10*1024*1024/(photos.size()+1),500*1024);

            for (PhotoItem p : photos)
            {
                // 缩放图片大小
                Bitmap tmp = p.original;
                int h = scaleHeight(tmp.getWidth(), tmp.getHeight(), width);
                // Each page image is scaled to the common width with the photo's own aspect ratio.
                tmp = Bitmap.createScaledBitmap(tmp, width, h, false);
                Logger.info(this, String.format("(%d, %d) => (%d, %d)", p.original.getWidth(),
                    p.original.getHeight(), tmp.getWidth(), tmp.getHeight()));

                // 加水印
                String header = WatermarkUtils.buildWatermarkText()
                    + "\n"
                    + WatermarkUtils.getDisclaimerText();
                Bitmap bitmap = WatermarkUtils.addWatermark(tmp, header);
                // createScaledBitmap can return its source when the size is unchanged, so
                // recycling only a distinct copy keeps the original usable for a later compose.
                if (tmp != p.original)
                {
                    tmp.recycle();
                }
                
                // 转二进制流
                byte[] buf = BitmapUtil.compressToBytes(bitmap, maxSize, false);
                // The watermarked bitmap is freed right after compression so only one full page is
                // held in memory at a time.
                bitmap.recycle();

                // A photo whose compression returns null gets no page, so the PDF can have fewer
                // pages than the list has photos.
                if (buf != null)
                {
                    // 新页面
                    document.newPage();

                    document.add(Image.getInstance(buf));
                }
            }
            
            // Closing the document writes out the finished PDF before the stream is closed.
            document.close();
            stream.close();
            writer.close();
            
            // The success callback must run on the UI thread because it changes views.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    onComposeSuccess(this, pdfPath);
                }
            });

            Logger.info(this, "合成PDF文件成功：" + pdfPath);
        }
        catch (final Exception e)
        {
            // The file is deleted only if its stream was opened, which is also when pdfFile is
            // set, so a partial PDF is not left behind.
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (Exception ignored)
                {
                }
                pdfFile.delete();
            }
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ToastUtil.show("合成PDF文件失败");
                }
            });

            Logger.error(this, "合成PDF文件失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Runs on loadPhotos' worker thread. A failed decode is only logged, while an exception also
     * shows a toast; in both cases no item is added.
     */
    protected void loadPhoto(PhotoSource source, String path)
    {
        try
        {
            Bitmap bitmap = null;
            if (!StringUtils.isEmpty(path))
            {
                if (PhotoSource.CAMERA == source)
                {
                    bitmap = BitmapUtil.decodeFile(path);
                }
                else if (PhotoSource.SELECTPHOTO == source)
                {
                    // For SELECTPHOTO the path is the URI string taken from the picker result.
                    Uri uri = Uri.parse(path);
                    InputStream stream = getContentResolver().openInputStream(uri);
                    try
                    {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                    finally
                    {
                        if (stream != null)
                        {
                            stream.close();
                        }
                    }
                }
            }

            if (bitmap == null)
            {
                Logger.error(this, "加载图片失败：路径[" + path + "]");
                return;
            }

            // 横向图片旋转90度
            if(bitmap.getWidth()>bitmap.getHeight()){
            	bitmap=BitmapUtil.rotate(bitmap, 90);
            }
            
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            final PhotoItem item = new PhotoItem(source, path, bitmap);

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The list is edited on the UI thread, where the adapter reads it; items
                    // arrive in the order loadPhotos walks its paths.
                    photos.add(item);
                    adapter.notifyDataSetChanged();
                    onPhotoLoaded(source, item);
                }
            });

            Logger.info(this, "加载图片成功：路径[" + path + "]");
        }
        catch (final Exception e)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ToastUtil.show("加载图片失败");
                }
            });

            Logger.error(this, "加载图片失败：" + e.toString());
            e.printStackTrace();
        }
    }

    protected void startCompose()
    {
        // The dialog is shown and dismissed through runOnUiThread because the work runs on a new
        // thread; finally dismisses it even if composePdf throws.
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(this, "正在合成PDF...", false);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dialog.show();
                    }
                });
                try
                {
                    composePdf();
                }
                finally
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    protected void loadPhotos(final PhotoSource source, final List<String> paths)
    {
        // Same pattern as startCompose: one worker thread loads the paths one after another while
        // the dialog is shown.
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(this, "正在加载中...", false);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dialog.show();
                    }
                });

                try
                {
                    for (String path : paths)
                    {
                        loadPhoto(source, path);
                    }
                }
                finally
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("DefaultLocale")
    protected boolean canAddPhotos(int count)
    {
        // True when adding count stays within the limit, with a toast otherwise; with a limit of 9
        // and 8 photos, count 1 passes and count 2 fails.
        boolean succ = (photos.size() + count) <= maxPhotoCount;
        if (!succ)
        {
            ToastUtil.show(String.format("最多允许添加%d张图片", maxPhotoCount));
        }
        return succ;
    }

    /***************************************************************************
     * 重写系统事件
     **************************************************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (MotionEvent.ACTION_UP == ev.getAction())
        {
            // The grid is given every ACTION_UP the activity receives, before normal dispatch,
            // wherever the finger is lifted.
            photoGrid.onDragUp(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
         case 9001:
             // The limit is checked again because the list may have changed while the camera
             // screen was open.
             if (resultCode == Activity.RESULT_OK && canAddPhotos(1))
             {
                 String photoPath = data.getStringExtra("photoPath");
                 List<String> list = Collections.singletonList(photoPath);
                 loadPhotos(PhotoSource.CAMERA, list);
             }
             break;
         
         case 9002:
             if (resultCode == Activity.RESULT_OK)
             {
                 // A single pick arrives as getData; a multi-pick arrives as ClipData.
                 if (data.getData() != null)
                 {
                     if (canAddPhotos(1))
                     {
                         String uri = data.getData().toString();
                         List<String> list = Collections.singletonList(uri);
                         loadPhotos(PhotoSource.SELECTPHOTO, list);
                     }
                 }
                 else if (data.getClipData() != null)
                 {
                     ClipData cd = data.getClipData();
                     // Called for its toast only; the batch is then trimmed rather than refused.
                     // With a limit of 9, 6 photos and 5 picked, the toast shows and the first 3
                     // URIs load.
                     canAddPhotos(cd.getItemCount());
                     
                     int remainds = maxPhotoCount - photos.size();
                     int count = Math.min(cd.getItemCount(), remainds);
                     // Zero or less means the list is full, or already over a lowered limit.
                     if (count <= 0)
                     {
                         break;
                     }
                     
                     ArrayList<String> uris = new ArrayList<String>(count);
                     for (int i = 0; i < count; i++)
                     {
                         uris.add(cd.getItemAt(i).getUri().toString());
                     }
                     
                     loadPhotos(PhotoSource.SELECTPHOTO, uris);
                 }
             }
             break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The custom title is requested before setContentView, and the title and view setup come
        // before any panel update, since updatePanels needs both sets of views.
        requestCustomTitle();
        setContentView(R.layout.activity_composite_pdf);

        initTitle();
        initView();
        updateMaxCountText(this);
        updatePanels(this);

        // Registered last because its callback calls updateMaxCountText, which needs the views
        // found above.
        registerMaxCountListener();
    }

    protected void registerMaxCountListener()
    {
        new ParamValueLoader("maxPictureNum", new ParamValueLoader.OnParamValueListener()
        {
            @Override
            public void onParamValue(boolean success, String value)
            {
                // A failed or empty lookup keeps the current limit; otherwise negative values
                // clamp to 0, so "-3" gives 0 and "12" gives 12.
                if (!success || StringUtils.isEmpty(value))
                {
                    return;
                }

                maxPhotoCount = Math.max(Integer.parseInt(value), 0);
                updateMaxCountText("maxPictureNum");
            }
        });
    }

    protected void finishWithResult(int resultCode, String pdfPath)
    {
        // The result_pdf_path extra is added only for a non-empty path.
        if (!StringUtils.isEmpty(pdfPath))
        {
            Intent intent = new Intent();
            intent.putExtra("result_pdf_path", pdfPath);
            setResult(resultCode, intent);
        }
        else
        {
            setResult(resultCode);
        }

        // finish is posted to the UI thread so this method can be called from any thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        });
    }

    protected int scaleHeight(int width, int height, int newWidth)
    {
        // Scales the height to newWidth and rounds half up with + 0.5 before truncation: (1500,
        // 2000, 540) gives 720, and (3, 2, 5) gives 3.33 + 0.5, truncated to 3.
        return (int) (((float) height * newWidth) / width + 0.5);
    }
}

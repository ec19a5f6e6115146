/*
 * Fetches upgrade information over HTTP in a background AsyncTask and hands it to a ResultCallback
 * on the main thread. start creates and runs a new FetchTask each time; the task reads the
 * configured upgrade URL, parses the XML reply into an UpgradeInfo, and passes it, or null after a
 * failed request or parse, to the listener. The listener is cleared after the first result or a
 * cancellation, so one fetcher notifies it at most once.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.os.AsyncTask;
import android.util.Xml;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpgradeFetcher implements Upgrader {
    /**
     * Only the latest task is tracked, and isRunning checks only this one.
     */
    private FetchTask task;
    private ResultCallback listener;

    public UpgradeFetcher(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * 从Url获取的xml文件流中解析出升级信息
     * 
     * @param parser
     * @return 升级信息
     */
    private UpgradeChecker.UpgradeInfo parseUpgradeInfo(XmlPullParser parser) {
        // Flat map from tag name to its text; if a tag repeats, the last value wins.
        Map<String, String> map = new HashMap<String, String>();
        try {
            // 循环读取升级信息的标签并放入map
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    // The root element is skipped; every other start tag is read with nextText,
                    // which needs a text-only element, so a nested child would throw and make the
                    // parse return null.
                    if (!tag.equals("upgrade-info")) {
                        String value = parser.nextText();
                        map.put(tag, value);
                    }
                }
                eventType = parser.next();
            }
            Logger.debug(this, "setUpgradeInfo map=" + map.toString());
            // 通过mapset
            UpgradeChecker.UpgradeInfo info = new UpgradeChecker.UpgradeInfo();
            // Tags map to fields as version-code, version-name, upgrade-force, downloadurl and
            // description; platform and title go to setters that store nothing, and any missing
            // tag arrives as null.
            info.setPlatform(map.get("platform"));
            info.setVersionCode(map.get("version-code"));
            info.setVersionName(map.get("version-name"));
            info.setForceUpgrade(map.get("upgrade-force"));
            info.setDownloadUrl(map.get("downloadurl"));
            info.ignoreTitle(map.get("title"));
            info.setDescription(map.get("description"));
            return info;
        } catch (XmlPullParserException e) {
            Logger.error(this, e.toString());
        } catch (IOException e) {
            Logger.error(this, e.toString());
        }
        // Parse failures are logged and reported as null, which the checker treats as no upgrade.
        return null;
    }

    private class FetchTask extends AsyncTask<Void, Void, UpgradeChecker.UpgradeInfo> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the starting thread before any request; outside demo mode an empty upgrade
            // URL throws here.
            if (!Config.isDemo() && StringUtils.isEmpty(Config.getUpgradeUrl())) {
                throw new IllegalArgumentException("upgrade_url 为空，版本无法升级检测");
            }
        }

        @Override
        protected UpgradeChecker.UpgradeInfo doInBackground(Void... o) {
            UpgradeChecker.UpgradeInfo info = null;
            HttpURLConnection connection = null;
            InputStream instream = null;
            try {
                // 获取URL配置的升级地址
                String url = Config.getUpgradeUrl();
                connection = HttpUtil.openGetConnection(url);
                // Only HTTP 200 is parsed; any other status leaves info null.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    instream = connection.getInputStream();
                    // 解析xml
                    XmlPullParser xpp = Xml.newPullParser();
                    // The body is always decoded as UTF-8, whatever the response headers say.
                    xpp.setInput(instream, "utf-8");// 设置xml的流和编码方式
                    info = parseUpgradeInfo(xpp);
                }
            } catch (MalformedURLException e) {
                Logger.error(this, e.toString());
            } catch (IOException e) {
                Logger.error(this, e.toString());
            } catch (XmlPullParserException e) {
                Logger.error(this, e.toString());
            } finally {
                // Runs in finally so the stream is closed and the connection released both on
                // success and after every caught error.
                if (instream != null) {
                    try {
                        instream.close();
                    } catch (IOException e) {
                        Logger.error(this, e.toString());
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }

            }

            return info;
        }

        @Override
        protected void onPostExecute(UpgradeChecker.UpgradeInfo info) {
            super.onPostExecute(info);
            // The null check matters when the same fetcher runs again, because the listener is
            // dropped after the first result.
            if (listener != null) {
                listener.onUpgradeInfo(info);
            }
            listener = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dropping the listener on cancel means a cancelled fetch reports nothing.
            listener = null;
        }

    }

    @Override
    public void start() {
        // A new task is needed for each run because one AsyncTask instance can execute only once.
        task = new FetchTask();
        task.execute();
    }

    @Override
    public boolean isRunning() {
        // True from start until the task finishes, including while it is still PENDING; false
        // before the first start.
        return task != null && task.getStatus() != AsyncTask.Status.FINISHED;
    }
}

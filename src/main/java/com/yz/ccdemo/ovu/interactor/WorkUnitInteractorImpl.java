/*
 * Implements WorkUnitInteractor by handing each request to the injected WorkUnitRepository and
 * composing the Observable it returns with the transformer from RestUtil.applySchedulers(). Three
 * upload methods do more work inside an Observable.create body. uploadPic and uploadPicWork
 * subscribe to one repository upload per path, collect the returned URLs and emit them as one list
 * once the shared uploadsuccess counter equals the number of paths. uploadPicWork and uploadPics
 * first write a JPEG copy of each picture named small_<name> into the album directory and upload
 * that copy. Bitmap helpers draw a View into a new bitmap, save a bitmap as a JPEG and paint a
 * text watermark over a scaled image.
 */
package com.yz.ccdemo.ovu.interactor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.ParkDescription;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.SignCount;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.UploadPics;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitDetailById;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;
import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 工作单处理接口实现
 */

public class WorkUnitInteractorImpl implements WorkUnitInteractor {

    /**
     * Every public call below delegates to this repository; most wrap the result with
     * RestUtil.applySchedulers().
     */
    private WorkUnitRepository workUnitRepository;

    /**
     * The Dagger factory WorkUnitInteractorImpl_Factory calls this with the repository from its
     * provider.
     */
    @Inject
    public WorkUnitInteractorImpl(WorkUnitRepository workUnitRepository) {
        this.workUnitRepository = workUnitRepository;
    }

    /**
     * This overload, keyed by a parameter map, calls the repository's getWorkunitList and yields
     * WorkUnitList; the overload taking a user id and page number further down yields WorkunitList
     * instead.
     */
    @Override
    public Observable<WorkUnitList> getWorkUnitList(Map<String, String> params) { // 工作单
        return workUnitRepository.getWorkunitList(params).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkUnitDetailById> getWorkUnitDetail(Map<String, String> params) {//工作单详情
        return workUnitRepository.getWorkUnitDetail(params).compose(RestUtil.applySchedulers());
    }

    /**
     * The two string values and the paging numbers are passed to the repository unchanged and in
     * the same order.
     */
    @Override
    public Observable<WorkUnitSuperviseList> getWorkunitSuperviseList(String vauleString, String valueString1, int pageNo, int pageSize) {
        return workUnitRepository.getWorkunitSuperviseList(vauleString, valueString1, pageNo, pageSize).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkUnitDetailById> getWorkUnitDetailById(String id, String userId) {
        return workUnitRepository.getWorkUnitDetailById(id, userId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<ParkList>> getParkList(String userId) {
        return workUnitRepository.getParkList(userId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<WorkTypeList>> getWorkTypeList(String parkId) {
        return workUnitRepository.getWorkTypeList(parkId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> batchsetSupervisestatus(String getIds, String stype) {
        return workUnitRepository.batchsetSupervisestatus(getIds, stype).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> submitMatter(Map<String, String> map) {
        return workUnitRepository.submitMatter(map).compose(RestUtil.applySchedulers());
    }

    /**
     * The map goes to the repository untouched; the keys it must hold are set by callers, not
     * checked here.
     */
    @Override
    public Observable<TaskList> getTaskList(Map<String, String> map) {
        return workUnitRepository.getTaskList(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> workunitExec(Map<String, String> map) {
        return workUnitRepository.workunitExec(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> workunitReturn(Map<String, String> map) {
        return workUnitRepository.workunitReturn(map).compose(RestUtil.applySchedulers());
    }

    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

    /**
     * Counts upload replies that reached onNext. uploadPic and uploadPicWork share this one field,
     * reset it to 0 when they are called rather than when their Observable is subscribed, and
     * compare it with picPaths.size() to decide when to emit.
     */
    private int uploadsuccess = 0;

    /**
     * Emits one list of returned URLs once every path has returned a response; with 3 paths and
     * 2 URLs, the list holds 2 URLs.
     */
    @Override
    public Observable<List<String>> uploadPic(String token, List<String> picPaths) {
        // Filled by the onNext of every inner upload observer and emitted whole at the end; it is
        // created per call, outside the create body.
        final List<String> datas = new ArrayList<>();
        uploadsuccess = 0;
        // The create body runs on subscription and starts one repository upload per path in turn,
        // without waiting for the earlier ones to finish.
        return Observable.<List<String>>create(sub -> {
            // An empty path list skips all uploads and emits an empty list, then completes.
            if (picPaths.size() > 0) {
                // One text/plain body holding the token is built once and reused for every part.
                RequestBody body = RequestBody.create(okhttp3.MediaType.parse("text/plain"), token);
                for (String filePath : picPaths) {
                    File file = new File(filePath);
                    try {
                        // The picture file is sent as it is, with no re-encoding, under the form
                        // field "image" with the file's own name.
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
                        workUnitRepository.uploadPic(body, part).subscribe(new UserObserver<UploadPics>() {
                            @Override
                            public void doError(Throwable e) {
                                e.printStackTrace();
                                // tryOnError delivers the error only if the outer emitter is not
                                // yet terminated, so one failing upload ends the stream and later
                                // failures are dropped.
                                sub.tryOnError(e);
                            }

                            @Override
                            public void onTokenOut() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }

                            @Override
                            public void onNext(UploadPics picModel) {
                                super.onNext(picModel);
                                // A reply without URLs adds nothing to the list but still
                                // counts toward uploadsuccess.
                                if (picModel.getUrls() != null) {
                                    datas.add(picModel.getUrls());
                                }
                                uploadsuccess++;
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The local file at this path is deleted once its upload
                                // completes.
                                file.delete();
                                // Each upload's onComplete checks the count, but only the one that
                                // brings it up to picPaths.size() emits. With 2 paths, the first
                                // completion sees 1 and does nothing, and the second sees 2 and
                                // emits the list.
                                if (uploadsuccess == picPaths.size()) {
                                    sub.onNext(datas);
                                    sub.onComplete();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // An exception while building a part emits an empty list and completes the
                        // outer stream; the loop goes on to the remaining paths.
                        e.printStackTrace();
                        sub.onNext(new ArrayList<>());
                        sub.onComplete();
                    }
                }
            } else {
                sub.onNext(new ArrayList<>());
                sub.onComplete();
            }
        }).compose(RestUtil.applySchedulers());

    }

    @Override
    public Observable<List<String>> uploadPicWork(String token, List<String> picPaths) {
        final List<String> datas = new ArrayList<>();
        uploadsuccess = 0;
        return Observable.<List<String>>create(sub -> {
            if (picPaths.size() > 0) {
                RequestBody body = RequestBody.create(okhttp3.MediaType.parse("text/plain"), token);
                for (String filePath : picPaths) {
                    File file = new File(filePath);
                    // The bitmap from DeviceUtil.getSmallBitmap is written as a JPEG at quality 90
                    // to small_<name> in the album directory, and that copy is what gets uploaded.
                    Bitmap bitmap = DeviceUtil.getSmallBitmap(filePath);
                    try {
                        FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                        File flie = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), flie);
                        // The form-data file name stays the original name even though the body
                        // reads the small_ copy.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);

                        workUnitRepository.uploadPicWork(body, part).subscribe(new UserObserver<UploadPics>() {
                            @Override
                            public void doError(Throwable e) {
                                e.printStackTrace();
                                sub.tryOnError(e);
                            }

                            @Override
                            public void onTokenOut() {
                                // Token expiry fails the outer stream with a "token过期" error.
                                sub.onError(new Throwable("token过期"));
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }

                            @Override
                            public void onNext(UploadPics picModel) {
                                super.onNext(picModel);
                                if (picModel.getUrls() != null) {
                                    datas.add(picModel.getUrls());
                                }
                                uploadsuccess++;
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Same rule as in uploadPic: only the completion that brings the
                                // count up to picPaths.size() emits. Neither the source file nor
                                // the small_ copy is deleted here.
                                if (uploadsuccess == picPaths.size()) {
                                    sub.onNext(datas);
                                    sub.onComplete();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        sub.onNext(new ArrayList<>());
                        sub.onComplete();
                    }
                }
            } else {
                sub.onNext(new ArrayList<>());
                sub.onComplete();
            }
        }).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel<PersonInfo>> updatePersonInfo(String id, String photoUrl) {
        return workUnitRepository.updatePersonInfo(id, photoUrl).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel1> uploadPicOrder(RequestBody token, Map<String, RequestBody> map, boolean type) {
        return workUnitRepository.uploadPicOrder(token, map, type).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<UploadPics> uploadPics(String token, List<String> picPaths) {
        // Sends every picture in a single request instead of one request per picture. Each
        // re-encoded small_ copy goes into a multipart map under keys file0, file1 and so on, so 3
        // paths give file0 to file2.
        return Observable.<UploadPics>create(sub -> {
            Map<String, RequestBody> params = new HashMap<>();
            int index = 0;
            for (String filePath : picPaths) {
                File file = new File(filePath);
                Bitmap bitmap = DeviceUtil.getSmallBitmap(filePath);
                try {
                    FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    File flie = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), flie);
                    // index only advances after a part is added, so the keys stay consecutive from
                    // 0.
                    params.put("file" + index, fileBody);
                    index++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // onError terminates the emitter, so the onComplete after it has no effect.
                    // The loop and the upload call below still run.
                    sub.onError(new Throwable("多图上传失败"));
                    sub.onComplete();
                }
            }
            // An empty path list still reaches this point and calls the repository with an empty
            // map.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), token);
            // The Observable that uploadPics(body, params) returns is subscribed to, and its
            // events are passed on to this emitter.
            workUnitRepository.uploadPics(body, params).subscribe(sub::onNext, sub::onError, sub::onComplete);
        }).compose(RestUtil.applySchedulers());
    }


    @Override
    public Observable<DoBean> workunitExecSave(Map<String, String> map) {
        return workUnitRepository.workunitExecSave(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> workunitExecSave2(Map<String, String> map) {
        // The save-style name maps to the repository's workunitExec2, not to workunitExecSave.
        return workUnitRepository.workunitExec2(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> evaluateSave(Map<String, String> map) {
        return workUnitRepository.evaluateSave(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkStepById> getWorkStepByIdList(String workEAUId, String id, String userID) {
        return workUnitRepository.getWorkStepByIdList(workEAUId, id, userID).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkUnitSuperviseList> getWorkunitSuperviseListMap(Map<String, String> map) {
        return workUnitRepository.getWorkunitSuperviseListMap(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> emergencyWorkOrder(Map<String, String> map) {
        return workUnitRepository.emergencyWorkOrder(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> operaWorkOrder(Map<String, String> map) {
        return workUnitRepository.operaWorkOrder(map).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkunitList> getWorkUnitList(String userId, int pageNo) {
        return workUnitRepository.getWorkUnitList(userId, pageNo).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<WorkOrderDetail> getWorkOrderDetail(String userId, String orderId) {
        return workUnitRepository.getWorkOrderDetail(userId, orderId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<ParkDescription>> getParkDescription(String userId, double longitude, double latitude) {
        return workUnitRepository.getParkDescription(userId, longitude, latitude).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<EquipmentDetail> getEquipmentDetailInfo(String equipmentId,Long unitId) {
        return workUnitRepository.getEquipmentDetailInfo(equipmentId,unitId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getFaultTypeTree(String parkId) {
        return workUnitRepository.getFaultTypeTree(parkId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<DoBean> saveUserImg(String userId, String imgStr) {
        return workUnitRepository.saveUserImg(userId,imgStr).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<EquipmentWorkunit> getEquipmentWorkunit(String equipmentId,Long unitId, int PageNo, int PageSize) {
        return workUnitRepository.getEquipmentWorkunit(equipmentId,unitId,PageNo, PageSize).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<SignCount> getSignCount(String userId, String yearMonth) {
        return workUnitRepository.getSignCount(userId,yearMonth).compose(RestUtil.applySchedulers());
    }


    /**
     * The passed bitmap is used only for its width and height. A new ARGB_8888 bitmap of that size
     * is created and the view draws itself onto it. For a 720x1280 bitmap the result is 720x1280,
     * whatever the view's own size.
     */
    public Bitmap getBitmapByView(View view, Bitmap bitmap) {
        Bitmap finalBitmap = null;
        int height = bitmap.getHeight();
        finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        view.draw(canvas);
        return finalBitmap;
    }

    /**
     * Returns the absolute path of the written JPEG. It returns null when external storage is not
     * mounted or when opening or writing the stream throws IOException.
     */
    public String saveBitmap(Bitmap bitmap, String pathAppend) {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            File file = PictureUtil.getAlbumDir();
            // mkdir creates only the last directory level, so it relies on the parent of the album
            // directory already existing.
            if (!file.exists()) {
                file.mkdir();
            }
            // The target is built by string concatenation of PictureUtil.getAlbumName(),
            // pathAppend and ".jpg", not as a child of the album directory File. Its location
            // therefore depends on the string getAlbumName returns.
            File fileName = new File(PictureUtil.getAlbumName() + pathAppend + ".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(fileName);
                // The stream is flushed and closed only when compress reports success. The path is
                // returned in either case.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                    fos.close();
                }
                Log.e("AbsolutePath", fileName.getAbsolutePath());
                return fileName.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * 添加位图水印
     */

    private Bitmap addWatermarkBitmap(Bitmap icon, String content, int w, int h) {

        Log.v("tag", "width = " + w + " height = " + h);

        // The output is exactly w by h. The whole icon is scaled from its own bounds into that
        // rectangle, with dithering and bitmap filtering on.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas cv = new Canvas(b);
        Paint p = new Paint();
        p.setDither(true);
        p.setFilterBitmap(true);
        Rect src = new Rect(0, 0, icon.getWidth(), icon.getHeight());
        Rect dst = new Rect(0, 0, w, h);
        cv.drawBitmap(icon, src, dst, p);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);

        // The text size scales with the width by integer division, so w = 1080 gives a size of 54.
        textPaint.setTextSize(w / 20);// 高和宽的影响
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); // 黑体

        textPaint.setAntiAlias(true);// 抗锯齿
        textPaint.setStrokeWidth(3);
        textPaint.setAlpha(15);
        textPaint.setStyle(Paint.Style.STROKE); // 描边
        textPaint.setColor(Color.WHITE); // 描边
        textPaint.setShadowLayer(1f, 0f, 3f, Color.LTGRAY); // 阴影
        // The text is centred at x = w/2 + 120 with its baseline 40 pixels above the bottom. For
        // 1080x1920 that puts the centre at x = 660 and the baseline at y = 1880.
        cv.drawText(content, w / 2 + 120, h - 40, textPaint);

        cv.save(Canvas.ALL_SAVE_FLAG);// 保存

        cv.restore();

        // The caller's icon is recycled here, so it must not be drawn again after this call.
        icon.recycle();

        return b;
    }



    @Override
    public Observable<PartsList> getPjData(String id, String name, String username, String qcsj,String modeId) {
        return workUnitRepository.getPjData(id, name, username, qcsj,modeId).compose(RestUtil.applySchedulers());
    }

    /**
     * delayPass and delayNoPass take the same three arguments and pass them through in the same
     * order; only the repository method differs.
     */
    @Override
    public Observable<BaseModel> delayPass(String id, String username, String taskId) {
        return workUnitRepository.delayPass(id, username, taskId).compose(RestUtil.applySchedulers());
    }

    @Override
    public Observable<BaseModel> delayNoPass(String id, String username, String taskId) {
        return workUnitRepository.delayNoPass(id, username, taskId).compose(RestUtil.applySchedulers());
    }

}

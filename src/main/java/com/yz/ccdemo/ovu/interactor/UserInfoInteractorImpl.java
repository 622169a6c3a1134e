/*
 * Hands user-related repository calls to callers as Observables: login, subsystems, park and
 * department info, equipment, people lists, sign-ins, positions, passwords, version checks and
 * more. Each comes from the injected UserInfoRepository and passes through
 * RestUtil.applySchedulers before it is returned. Nearly every method is a one-line delegation
 * with no logic of its own. The exception is uploadPic. It shrinks each picture to a JPEG copy in
 * the album directory, uploads each copy as a multipart request through the repository, and
 * gathers the returned URLs into one list. That list is emitted once every upload has answered.
 * uploadPic resets a counter held on the instance, so concurrent uploads through one instance
 * share it.
 */
package com.yz.ccdemo.ovu.interactor;

import android.graphics.Bitmap;

import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.framework.model.remote.UploadPics;
import com.yz.ccdemo.ovu.framework.model.remote.Version;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.WorkunitStaticByMonth;
import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoInteractorImpl implements UserInfoInteractor {

    /**
     * The only collaborator; every method reads from it, and nothing replaces it after
     * construction.
     */
    private UserInfoRepository userRepository;

    /**
     * Marked for injection so Dagger can build the class through UserInfoInteractorImpl_Factory,
     * which supplies the repository.
     */
    @Inject
    public UserInfoInteractorImpl(UserInfoRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<LoginUser> login(String userName, String passWord) {
        // Like the other one-line methods below, this only adds the shared RestUtil scheduler
        // transformer to the repository's Observable.
        return userRepository.login(userName, passWord).compose(RestUtil.<LoginUser>applySchedulers());
    }

    @Override
    public Observable<List<PlatModel>> getMyChildSystem(String token) {
        return userRepository.getMyChildSystem(token).compose(RestUtil.<List<PlatModel>>applySchedulers());
    }

    @Override
    public Observable<List<ParkInfoById>> getParkInfoById(String token, String systemId, String parkingId) {
        return userRepository.getParkInfoById(token, systemId, parkingId).compose(RestUtil.<List<ParkInfoById>>applySchedulers());
    }

    @Override
    public Observable<List<ChooseDeptModel>> getDeptsInfo() {
        return userRepository.getDeptsInfo().compose(RestUtil.<List<ChooseDeptModel>>applySchedulers());
    }


    @Override
    public Observable<EquipmentList> getEquipmentList(Map<String, String> params) {
        return userRepository.getEquipmentList(params).compose(RestUtil.<EquipmentList>applySchedulers());
    }

    @Override
    public Observable<WorkunitStaticByMonth> getWorkunitStaticByMonth(String token) {
        return userRepository.getWorkunitStaticByMonth(token).compose(RestUtil.<WorkunitStaticByMonth>applySchedulers());
    }

    @Override
    public Observable<PersonList> getPeopleList(String token, int start, int pageSize, Map mapSearch) {
        return userRepository.getPeopleList(token, start, pageSize, mapSearch).compose(RestUtil.<PersonList>applySchedulers());
    }

    @Override
    public Observable<PersonList> getPeopleListByName(String token, int page, String searchText, Map mapSearch) {
        return userRepository.getPeopleListByName(token, page, searchText, mapSearch).compose(RestUtil.<PersonList>applySchedulers());
    }

    @Override
    public Observable<DoBean> workunitDistribute(String token, String workUnitId, String name, String category, String parkingId, String userIds) {
        return userRepository.workunitDistribute(token, workUnitId, name, category, parkingId, userIds)
                .compose(RestUtil.<DoBean>applySchedulers());
    }

    /**
     * Count of uploads that returned a response during the current uploadPic call. It is an
     * instance field shared by every call, so two overlapping calls reset and bump the same
     * counter.
     */
    private int uploadsuccess = 0;

    @Override
    public Observable<List<String>> uploadPic(final String token, final List<String> picPaths) {
        // Created per call and captured by every inner observer of that call; it collects the URLs
        // in the order the responses arrive.
        final List<String> datas = new ArrayList<>();
        // The reset runs when uploadPic is called, not when the returned Observable is subscribed.
        // The count starts from zero only for the most recent call, and only for its first
        // subscription.
        uploadsuccess = 0;
        return Observable
                .create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<List<String>> e) throws Exception {
                        if (picPaths.size() > 0) {
                            // The token part is built once and reused in every picture's request.
                            RequestBody token_rb = RequestBody.create(MediaType.parse("text/plain"), token);
                            // This alias is needed because doError's own parameter is also named e
                            // and hides the outer emitter inside that callback.
                            final ObservableEmitter<List<String>> emitter = e;
                            for (String path : picPaths) {
                                File tempFile = new File(path);
                                // The downscaled bitmap, not the original file, is what gets
                                // uploaded.
                                Bitmap bitmap = DeviceUtil.getSmallBitmap(path);
                                try {
                                    // Writes the copy as JPEG at quality 90 into the album
                                    // directory, named small_ plus the original name, so
                                    // /x/IMG_1.jpg becomes small_IMG_1.jpg there. An existing file
                                    // of that name is overwritten.
                                    FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + tempFile.getName()));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                    out.close();
                                    // The stream is closed before this point so that the request
                                    // body built from this file sees the fully written copy.
                                    File file = new File(PictureUtil.getAlbumDir(), "small_" + tempFile.getName());
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                    // The form field is image, and the declared filename is the
                                    // original name without the small_ prefix.
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", tempFile.getName(), requestFile);
                                    // The inner Observable is subscribed here with no compose step
                                    // of its own. Its callbacks update the shared list and counter
                                    // and drive the outer emitter.
                                    userRepository.uploadPic(token_rb, body).subscribe(new UserObserver<UploadPics>() {

                                        @Override
                                        public void doError(Throwable e) {
                                            e.printStackTrace();
                                            // tryOnError does nothing if the outer stream has
                                            // already ended, for example after an earlier upload
                                            // failed, so a second failure is not raised globally.
                                            emitter.tryOnError(e);
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            super.onSubscribe(d);
                                        }

                                        @Override
                                        public void onNext(UploadPics uploadPics) {
                                            super.onNext(uploadPics);
                                            // A response with no URL adds nothing to the list but
                                            // still counts as returned.
                                            if (uploadPics.getUrls() != null) {
                                                datas.add(uploadPics.getUrls());
                                            }
                                            uploadsuccess++;
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            // Results are emitted only after every picture has
                                            // returned a response. With three paths, the outer stream
                                            // fires on the completion that brings the count to 3.
                                            // If any upload fails, the outer stream gets the error.
                                            if (uploadsuccess == picPaths.size()) {
                                                // Here e is the outer emitter, because no parameter
                                                // hides it in onComplete.
                                                e.onNext(datas);
                                                e.onComplete();
                                            }
                                        }

                                        @Override
                                        public void onTokenOut() {
                                        }
                                    });
                                } catch (Exception ex) {
                                    // A failure while preparing any one picture, such as a null
                                    // bitmap or an I/O error writing the copy, is not reported as
                                    // an error. Instead the outer stream completes at once with an
                                    // empty list, and any URLs already collected are dropped.
                                    ex.printStackTrace();
                                    e.onNext(new ArrayList<String>());
                                    e.onComplete();
                                }
                            }
                        } else {
                            // With no paths there is nothing to upload, so callers still get
                            // exactly one empty list followed by completion.
                            e.onNext(new ArrayList<String>());
                            e.onComplete();
                        }
                    }
                }).compose(RestUtil.<List<String>>applySchedulers());
    }


    @Override
    public Observable<DoBean> savePersonSign(Map<String, String> param) {
        return userRepository.savePersonSign(param).compose(RestUtil.<DoBean>applySchedulers());
    }

    @Override
    public Observable<List<SignHistory>> getSignHistory(String token, String start) {
        return userRepository.getSignHistory(token, start).compose(RestUtil.<List<SignHistory>>applySchedulers());
    }

    @Override
    public Observable<List<PersonPos>> getPersonPosList(String areaId, String time) {
        return userRepository.getPersonPosList(areaId, time).compose(RestUtil.<List<PersonPos>>applySchedulers());
    }

    @Override
    public Observable<DoBean> updatePwd(String userid, String oldpwd, String newpwd) {
        // The old and new passwords are forwarded as given; nothing is compared or checked here.
        return userRepository.updatePwd(userid, oldpwd, newpwd).compose(RestUtil.<DoBean>applySchedulers());
    }

    @Override
    public Observable<DoBean> loadPersonPosition(String locationid, double latitude, double longitude, String time, String distance) {
        return userRepository.loadPersonPosition(locationid, latitude, longitude, time, distance).compose(RestUtil.<DoBean>applySchedulers());
    }

    @Override
    public Observable<Version> checkVersion(String params) {
        return userRepository.checkVersion(params).compose(RestUtil.<Version>applySchedulers());
    }

    @Override
    public Observable<PersonInfo> getPersonInfo(String token) {
        return userRepository.getPersonInfo(token).compose(RestUtil.<PersonInfo>applySchedulers());
    }

    @Override
    public Observable<BaseModel> upSetMyStep(String fileName, String path) {
        return userRepository.upSetMyStep(fileName, path).compose(RestUtil.<BaseModel>applySchedulers());
    }
}

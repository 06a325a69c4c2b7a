/*
 * Resolves region codes into display names by parsing the address JSON from AddressDataUtil into
 * provinces, their cities and, for districts, the cities' districts. Each public method follows
 * the same path: the JSON string is fetched on the calling thread, parsed and searched on the
 * RxJava computation scheduler, and the result is delivered on the Android main thread, either to
 * a TextView or to a GetTwoCityListener. Most lookups match on code prefixes: the first 2
 * characters pick the province, the first 4 the city and the first 6 the district. The only shared
 * state is the lazily created AddressDataUtil; the province list is parsed again on every call.
 */
package com.solvator.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solvator.library.bean.CityBean;
import com.solvator.library.bean.DistrictBean;
import com.solvator.library.bean.ProvinceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FindPlaceUtil {
    /**
     * Created on the first call of any method and reused afterwards; only this loader is kept, not
     * the parsed province list.
     */
    private AddressDataUtil mAddressDataUtil;

    /**
     * Writes "province city" for a city code into the text view: a code "3301" searches province
     * "33" and then a city whose code equals "3301" exactly. Only the province lookup uses a
     * prefix, so the argument must be the full city code as stored in the JSON.
     */
    public void getAllNameByCityCode(final String cityCode, final TextView textView) {
        if (mAddressDataUtil == null) {
            mAddressDataUtil = new AddressDataUtil();
        }
        // Read on the caller's thread before the observable is built, so any cost of loading the
        // JSON is paid there and not on the computation scheduler.
        final String json = mAddressDataUtil.getAddressJson(textView.getContext());
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    String name = null;
                    List<ProvinceBean> provinceBeens = JSON.parseArray(json, ProvinceBean.class);
                    // A code shorter than 2 characters throws here; the catch below only prints
                    // it, nothing is emitted and the text view keeps its old text.
                    String provinceCode = cityCode.substring(0, 2);
                    outer:
                    for (ProvinceBean provinceBean : provinceBeens) {
                        if (provinceBean.getCode().equals(provinceCode)) {
                            // The province name is kept even when no city under it matches, so the
                            // emitted text is then the province name alone while the outer loop
                            // goes on through later provinces.
                            name = provinceBean.getName();
                            List<CityBean> cityList = provinceBean.getChilds();
                            for (CityBean cityBeen : cityList) {
                                if (cityBeen.getCode().equals(cityCode)) {
                                    name=name+" "+cityBeen.getName();
                                    // Leaves both loops at the first matching city, so later
                                    // entries cannot overwrite the name.
                                    break outer;
                                }
                            }
                        }
                    }
                    // When no province matches, name is still null, and an empty string is emitted
                    // instead so the text is cleared.
                    e.onNext(name == null ? "" : name);
                } catch (Exception e1) {
                    // Parse and lookup errors are only printed and no onError is signalled, so the
                    // text view is left unchanged.
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        textView.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }

    /**
     * Writes the city name alone for any code of at least 4 characters, such as a district code,
     * since only its first 4 characters are compared with city codes. With isLimitLength set, a
     * name longer than 3 characters is cut to 3 plus "...", so a 5-character name becomes its
     * first 3 characters followed by "...".
     */
    public void getNameByCityCode(final String code, final TextView textView, final boolean isLimitLength) {
        if (mAddressDataUtil == null) {
            mAddressDataUtil = new AddressDataUtil();
        }
        final String json = mAddressDataUtil.getAddressJson(textView.getContext());
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    String name = null;
                    List<ProvinceBean> provinceBeens = JSON.parseArray(json, ProvinceBean.class);
                    String provinceCode = code.substring(0, 2);
                    // Codes shorter than 4 characters throw here; the exception is printed and
                    // nothing is emitted.
                    String cityCode = code.substring(0, 4);
                    outer:
                    for (ProvinceBean provinceBean : provinceBeens) {
                        if (provinceBean.getCode().equals(provinceCode)) {
                            List<CityBean> cityBeens = provinceBean.getChilds();
                            for (CityBean cityBean : cityBeens) {
                                if (cityBean.getCode().equals(cityCode)) {
                                    name = cityBean.getName();
                                    break outer;
                                }
                            }
                        }
                    }
                    // A null name (no match) is emitted as an empty string, so the text is cleared.
                    e.onNext(name == null ? "" : name);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The empty string sent for an unmatched code has length 0 and passes
                        // through unchanged.
                        if (isLimitLength && s != null && s.length() > 3) {
                            s = s.substring(0, 3) + "...";
                        }
                        textView.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }

    /*
      根据两个城市的区域编码获取它们的市名，以"-"连接
     */
    public void getNameByTwoCityCode(final Context context, final String code1, final String code2, final GetTwoCityListener getTwoCityListener) {
        if (mAddressDataUtil == null) {
            mAddressDataUtil = new AddressDataUtil();
        }
        final String json = mAddressDataUtil.getAddressJson(context);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    // Holds the first city found for either code; the second match joins it and
                    // ends the search at once.
                    String name = null;
                    List<ProvinceBean> provinceBeens = JSON.parseArray(json, ProvinceBean.class);
                    // Both codes need at least 4 characters. A shorter one throws into the catch
                    // below, and the listener then receives null.
                    String provinceCode = code1.substring(0, 2);
                    String cityCode = code1.substring(0, 4);
                    String provinceCode1 = code2.substring(0, 2);
                    String cityCode1 = code2.substring(0, 4);
                    // The result always lists code1's city before code2's, whatever the province
                    // order in the data: if code2's city is found first, code1's city is later
                    // prefixed to it. For cities A (code1) and B (code2) the output is "A-B"
                    // either way, and two cities in one province also give "A-B" because the code1
                    // block runs first.
                    for (ProvinceBean provinceBean : provinceBeens) {
                        if (provinceBean.getCode().equals(provinceCode)) {
                            List<CityBean> cityBeens = provinceBean.getChilds();
                            for (CityBean cityBean : cityBeens) {
                                if (cityBean.getCode().equals(cityCode)) {
                                    if (!TextUtils.isEmpty(name)) {
                                        name = cityBean.getName() + "-" + name;
                                        e.onNext(name);
                                        return;
                                    } else {
                                        name = cityBean.getName();
                                    }
                                }
                            }
                        }
                        if (provinceBean.getCode().equals(provinceCode1)) {
                            List<CityBean> cityBeen1 = provinceBean.getChilds();
                            for (CityBean cityBean : cityBeen1) {
                                if (cityBean.getCode().equals(cityCode1)) {
                                    if (!TextUtils.isEmpty(name)) {
                                        name = name + "-" + cityBean.getName();
                                        e.onNext(name);
                                        return;
                                    } else {
                                        name = cityBean.getName();
                                    }
                                }
                            }
                        }
                    }
                    // Reached when at most one city was found: the name of that city, or null when
                    // neither code matched.
                    e.onNext(name);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Unlike the text-view methods, the error is forwarded to the subscriber
                    // instead of only being printed.
                    e.onError(e1);
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread with the joined names or the single found name.
                        getTwoCityListener.onGetTwoCity(s);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTwoCityListener.onGetTwoCity(null);

                    }
                });


    }

    /**
     * Writes the city name directly followed by the district name, with no separator, for a code
     * of at least 6 characters compared by its 2-, 4- and 6-character prefixes. If the city
     * matches but none of its districts does, the city name alone is written; with no city match
     * the text is cleared.
     */
    public void getNameByDistrictCode(final String code, final TextView textView) {
        if (mAddressDataUtil == null) {
            mAddressDataUtil = new AddressDataUtil();
        }
        final String json = mAddressDataUtil.getAddressJson(textView.getContext());
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    String name = null;
                    List<ProvinceBean> provinceBeens = JSON.parseArray(json, ProvinceBean.class);
                    String provinceCode = code.substring(0, 2);
                    String cityCode = code.substring(0, 4);
                    // Codes shorter than 6 characters throw here and are only printed, so the text
                    // view is not updated.
                    String districtCode = code.substring(0, 6);
                    for (ProvinceBean provinceBean : provinceBeens) {
                        if (provinceBean.getCode().equals(provinceCode)) {
                            List<CityBean> cityBeens = provinceBean.getChilds();
                            for (CityBean cityBean : cityBeens) {
                                if (cityBean.getCode().equals(cityCode)) {
                                    // Set before the district search, so a city without a matching
                                    // district still yields its name.
                                    name = cityBean.getName();
                                    List<DistrictBean> districtBeens = cityBean.getChilds();
                                    for (DistrictBean districtBean : districtBeens) {
                                        if (districtBean.getCode().equals(districtCode)) {
                                            name = name + districtBean.getName();
                                            e.onNext(name);
                                            // Returning stops the search at the first district
                                            // match so the final emit below is skipped.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    e.onNext(name == null ? "" : name);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        textView.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("findAddressName error", throwable.getMessage());
                    }
                });


    }

    /**
     * Callback for getNameByTwoCityCode, invoked on the main thread with the joined name, the
     * single found name, or null after an error.
     */
    public interface GetTwoCityListener {

        void onGetTwoCity(String s);
    }
}

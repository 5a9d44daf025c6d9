/*
 * Reports learning time and playback position to the server. addLearnTime reads a stored PlayTime
 * count of seconds and parses a JSON record with data and shichang fields. It wraps the record in
 * a one-element LearnTime array and posts it with buildV2, adding the stored seconds when the
 * record's date matches today. playOnline sends the current duration, position and lesson id with
 * an online flag through buildV1. The date, seconds and array live in instance fields, so values
 * can carry from one call to the next on the same object.
 */
package com.dordara.taxagent.api;

import android.content.Context;

import com.google.gson.Gson;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.contract.LessonRecordApiContract;
import com.dordara.taxagent.utils.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LessonRecordApi implements LessonRecordApiContract.LessonRecordService {

    /**
     * Today's date as yyyy-MM-dd, refreshed at the start of every addLearnTime call.
     */
    private String currentDate;
    /**
     * Seconds read from PlayTime; starts at 0 and keeps its last value when a later call finds
     * PlayTime empty or not numeric.
     */
    private int playedSeconds;
    /**
     * The array sent as LearnTime; replaced with a new one-entry array on each successful parse.
     */
    private JSONArray learnTimeArray;
    private Gson gson=new Gson();
    @Override
    public void addLearnTime(Context context, String learnJson, ResponseCallback<ZYAddressDelete> callback) {
        // SimpleDateFormat uses the device's default time zone, so today follows the local clock.
        currentDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // This runs only when PlayTime has been stored, and takes the seconds from it.
        if (!((String) SharedPrefs.get(context, "PlayTime", "")).equals("")) {
            try {
                // A non-numeric value throws NumberFormatException, which is printed and leaves
                // playedSeconds unchanged.
                playedSeconds = Integer.parseInt((String) SharedPrefs.get(context, "PlayTime", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject=new JSONObject(learnJson);
            // getString throws JSONException when data or shichang is missing, which skips both
            // branches below.
            String learnDate=jsonObject.getString("data");
            String learnTime=jsonObject.getString("shichang");
            // A record from today gets the stored duration added
            if (currentDate.contains(learnDate)) {
                // Example: shichang "120" with 30 stored seconds gives ShiChang 150 as an int.
                // Because the check uses contains, a learnDate that is part of today's string also
                // matches. A non-numeric shichang throws NumberFormatException, which the
                // JSONException catch does not handle.
                int totalSeconds=Integer.parseInt(learnTime)+playedSeconds;
                learnTimeArray=new JSONArray();
                JSONObject dataTimeJson=new JSONObject();
                dataTimeJson.put("ShiJian",learnDate);
                dataTimeJson.put("ShiChang",totalSeconds);
                learnTimeArray.put(dataTimeJson);
            } else {
                learnTimeArray=new JSONArray();
                JSONObject dataTimeJson=new JSONObject();
                dataTimeJson.put("ShiJian",learnDate);
                // Other dates pass shichang through as the string received, without the stored
                // seconds, so ShiChang is a string here and an int in the branch above.
                dataTimeJson.put("ShiChang",learnTime);
                learnTimeArray.put(dataTimeJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        // When parsing failed, LearnTime is whatever learnTimeArray held before, which is null on
        // the first call.
        params.put("LearnTime", learnTimeArray);
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.buildV2(params);
        // Uses buildV2 and version "2", while playOnline below uses buildV1 and "1".
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestLearnTimeAdd("ShuiWuShiApi.KeCheng.KeChengShiChengJiLuAdd", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void playOnline(String unusedValue, int currDuration, int currPosition, int lessonId, ResponseCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserTableId", UserSession.getUserTableId());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("CurrDuration", currDuration);
        params.put("CurrPosition", currPosition);
        params.put("LessonId", lessonId);
        params.put("IsOnline", 1);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 87);
        String req = params.buildV1(params);
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestPlayOnline("Common.Users.PlayOnline", "1", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}

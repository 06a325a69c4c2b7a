package com.lzx.zwfh.model;

import com.solteza.base.entity.BaseResponse;
import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.entity.BillListBean;
import com.lzx.zwfh.entity.CashOutListBean;
import com.lzx.zwfh.entity.DeliveryChargesBean;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.entity.DriverAuthenticationBean;
import com.lzx.zwfh.entity.EnterpriseShipperAuthenticationBean;
import com.lzx.zwfh.entity.FreightChargesBean;
import com.lzx.zwfh.entity.PersonalShipperAuthenticationBean;
import com.lzx.zwfh.entity.ServiceChargesBean;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.entity.ThirdAccountBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.entity.VehicleBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 账户管理接口
 */
public interface AccountModel {

    //获取账户信息
    @GET("app/member/profile")
    Observable<BaseResponse<UserBean>> getUserInfo();


    //获取账户账单
    @GET("app/statistics/account")
    Observable<BaseResponse<AccountBookBean>> getAccountBook(@Query("year")String year,@Query("month")String month);


    //获取运费明细账单
    @GET("app/statistics/record/detail")
    Observable<BaseResponse<FreightChargesBean>> getAccountFeeDetail(@Query("year")String year, @Query("month")String month,
                                                                     @Query("state")int state,@Query("current")int current, @Query("size")int size);


    //获取配送费账单
    @GET("app/statistics/deliver/detail")
    Observable<BaseResponse<DeliveryChargesBean>>getDeliverFeeDetail(@Query("year")String year,@Query("month")String month,@Query("current")int current, @Query("size")int size);



    //获取服务费账单
    @GET("app/statistics/service/detail")
    Observable<BaseResponse<ServiceChargesBean>> getServiceFeeDetail(@Query("year")String year, @Query("month")String month, @Query("current")int current, @Query("size")int size);


    //获取账户明细账单
    @GET("app/account/detail")
    Observable<BaseResponse<BillListBean>> getBillList( @Query("current")int current, @Query("size")int size);



    //获取提现记录列表
    @FormUrlEncoded
    @POST("app/account/withdrawQuery")
    Observable<BaseResponse<CashOutListBean>>getCashOutList(@Field("current") int current, @Field("size") int size,@Field("state") String state);


    //提现
    @FormUrlEncoded
    @POST("app/account/withdraw")
    Observable<BaseResponse>withdraw(@Field("amount") String amount, @Field("payCode") int payCode);

    //获取验证码
    @FormUrlEncoded
    @POST("app/common/sendSms")
    Observable<BaseResponse<String>>getSMSCode(@FieldMap Map<String, String> params);

    //登录
    @FormUrlEncoded
    @POST("app/member/smsLogin")
    Observable<BaseResponse<String>> login(@FieldMap Map<String, String> params);

    //微信验证码登录
    @FormUrlEncoded
    @POST(" app/wx/wxLogin")
    Observable<BaseResponse<String>> wxSmsCodeLogin(@FieldMap Map<String, String> params);

    //微信登录
    @FormUrlEncoded
    @POST("app/wx/wxCodeLogin")
    Observable<BaseResponse<Object>> wxLogin(@FieldMap Map<String, String> params);



    //注册
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("auth/register")
    Observable<BaseResponse<Object>> register(@Body Map<String, String> map);

    //退出登录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/member/logout")
    Observable<BaseResponse> logout();

    //注销
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/member/logoff")
    Observable<BaseResponse>logoff();

    //改变头像
    @FormUrlEncoded
    @POST("app/member/changeAvatar")
    Observable<BaseResponse<Object>>changeAvatar(@FieldMap Map<String, String> params);

    //绑定微信
    @FormUrlEncoded
    @POST("app/wx/binding")
    Observable<BaseResponse>wxBind(@Field("code") String code);



    //获取绑定微信信息
    @GET("app/wx/state")
    Observable<BaseResponse<ThirdAccountBean>>getWxBindInfo();

    //取消绑定
    @POST("app/wx/unbind")
    Observable<BaseResponse>wxUnBind();


    //重新绑定
    @FormUrlEncoded
    @POST("app/wx/rebind")
    Observable<BaseResponse>wxReBind(@FieldMap Map<String, Object> params);



    //获取支付宝授权信息
    @GET("app/zfb/infoStr")
    Observable<BaseResponse<String>>getAliAuthorizationInfo();


    //绑定支付宝
    @FormUrlEncoded
    @POST("app/zfb/bind")
    Observable<BaseResponse>aliBind(@FieldMap Map<String, Object> params);



    //获取绑定支付宝信息
    @GET("app/zfb/state")
    Observable<BaseResponse<ThirdAccountBean>>getAliBindInfo();


    //取消绑定
    @POST("app/zfb/unbind")
    Observable<BaseResponse>aliUnBind();

    //获取司机认证信息
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/getDriverInfo")
    Observable<BaseResponse<DriverAuthenticationBean>>getDriverVerifyInfo();

    //获取企业货主认证信息
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/getCompanyInfo")
    Observable<BaseResponse<EnterpriseShipperAuthenticationBean>>getEnterpriseShipperVerifyInfo();


    //获取个人货主认证信息
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/getPersonInfo")
    Observable<BaseResponse<PersonalShipperAuthenticationBean>>getPersonalShipperVerifyInfo();



    //提交司机认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/driver")
    Observable<BaseResponse<UserBean>>submitDriverVerify(@Body Map<String, String> map);



    //提交企业货主认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/company")
    Observable<BaseResponse<UserBean>>submitEnterpriseShipperVerify(@Body Map<String, String> map);



    //提交个人货主认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/person")
    Observable<BaseResponse<UserBean>>submitPersonalShipperVerify(@Body Map<String, String> map);


    //提交网点认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/netpoint")
    Observable<BaseResponse>siteVerify(@Body SiteInfoBean netpointInfoDTO);

    //网点修改
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/netpoint/update")
    Observable<BaseResponse>updateSiteInfo(@Body SiteInfoBean netpointInfoDTO);

    //获取网点认证信息
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/verify/getNetpointInfo")
    Observable<BaseResponse<SiteInfoBean>>getVerifySiteInfo();




    //获取网点信息
    @GET("app/netpoint")
    Observable<BaseResponse<SiteInfoBean>>getSiteInfo();


    //获取推荐客户列表
    @GET("app/salesman/customerList")
    Observable<BaseResponse<List<UserBean>>>getCustomerList();


    //成为销售
    @FormUrlEncoded
    @POST("app/salesman/save")
    Observable<BaseResponse<String>>salesmanSave(@Field("memberId")String id);


    //提交车辆认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/vehicle/add")
    Observable<BaseResponse<Boolean>>submitVehicleVerify(@Body Map<String, String> map);



    //编辑车辆认证
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("app/vehicle/audit")
    Observable<BaseResponse<Boolean>>editVehicle(@Query("id")String id,@Body Map<String, String> map);


    //车辆解绑
    @POST("app/vehicle/unbind")
    Observable<BaseResponse<Boolean>>unbindVehicle(@Query("id")String id);


    //车辆认证信息
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("app/vehicle/{id}")
    Observable<BaseResponse<VehicleBean.RecordBean>> getVehicleVerifyInfo(@Path("id")String id);





    //查询用户名下的车列表
    @GET("app/vehicle/list")
    Observable<BaseResponse<VehicleBean>> getMineVehicleList(@QueryMap Map<String, Object> map);


    //获取配送费模板
    @GET("app/deliver/list")
    Observable<BaseResponse<List<DeliveryCostRulesBean>>> getDeliveryCostList();

    //删除配送费模板
    @POST("app/deliver/{id}")
    Observable<BaseResponse>deleteDeliveryCost(@Path("id")String id);


    //设置默认配送费
    @POST("app/deliver/default/{id}")
    Observable<BaseResponse>setDefault(@Path("id")String id);


    //查询用户是否有绑定车辆
    @GET("app/vehicle/hasCar")
    Observable<BaseResponse<Boolean>>hasCar();


}

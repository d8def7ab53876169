/*
 * Describes the app's server calls as a Retrofit service interface. Every method maps to one
 * form-encoded POST, and its parameters become name=value pairs in the request body under the
 * names given in @Field. Nothing here runs on its own: a generated implementation builds each
 * request, which goes out when the returned Observable is subscribed, and each subscription issues
 * a fresh request. The methods share no state, so the token that most calls take is passed in by
 * the caller each time as an ordinary form field, not a header. Responses arrive in one of several
 * wrapper types, chosen per endpoint.
 */
package com.elvotec.androidcar.model.api;

import com.elvotec.androidcar.model.bean.AccountBean;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.CancelAfterBean;
import com.elvotec.androidcar.model.bean.CarCategoryInfoResult;
import com.elvotec.androidcar.model.bean.CarPendingBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.CityBean;
import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.bean.FileBean;
import com.elvotec.androidcar.model.bean.MapBean;
import com.elvotec.androidcar.model.bean.MemberBean;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.bean.MyProjectInfoBean;
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.bean.NameBean;
import com.elvotec.androidcar.model.bean.ObjectionBean;
import com.elvotec.androidcar.model.bean.ObtainApproverBean;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.bean.OrderDetailsBean;
import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.bean.OrderHistoryBean;
import com.elvotec.androidcar.model.bean.PriceBean;
import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.model.bean.TableCountBean;
import com.elvotec.androidcar.model.bean.TaskPositionBean;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.bean.VersionBean;
import com.elvotec.androidcar.model.bean.WeatherBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.model.result.ResultDatacBean;
import com.elvotec.androidcar.model.result.ResultDatasBean;
import com.elvotec.androidcar.ui.main.order.bean.CarCloclBean;
import com.elvotec.androidcar.ui.main.order.bean.CarDetBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * api接口
 */
public interface MyHttpApis {
    /**
     * The path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries; every path below starts the same way. The second
     * argument, named password, is sent under the field name captcha, beside mobile.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/mobilelogin") //登录
    Observable<ResultBean<UserinfoBean>> mobilelogin(@Field("mobile") String account,
                                                     @Field("captcha") String password);

    /**
     * This shares its Java name and its first two fields with the overload below. Java tells them
     * apart only by the third Integer parameter, and the two post to different paths.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/login") //账号密码登录
    Observable<ResultBean<UserinfoBean>> login(@Field("account") String account,
                                               @Field("password") String password);

    /**
     * type is a boxed Integer, so passing null leaves the type field out of the body entirely,
     * whereas a primitive int field is always sent, even as 0. This overload uses the /api prefix
     * rather than the /pjapi prefix used by every other call here.
     */
    @FormUrlEncoded
    @POST("/api/user/login_bak") //旧登录
    Observable<ResultBean<UserinfoBean>> login(@Field("account") String account,
                                               @Field("password") String password,
                                               @Field("type")Integer type);

    /**
     * Sends password and confirm_password as separate fields, and the interface itself does not
     * compare them. The payload is a raw List, so its elements carry no declared type.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/register") //注册
    Observable<ResultBean<List>> register(@Field("mobile") String phone,
                                          @Field("password") String pwd,
                                          @Field("confirm_password") String ConfirmPassword,
                                          @Field("captcha") String code);



    /**
     * Posts the same four fields as register, in the same order, to resetpwd; the path is the only
     * difference between the two methods.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/resetpwd") //忘记密码
    Observable<ResultBean<List>> resetpwd(@Field("mobile") String phone,
                                          @Field("password") String pwd,
                                          @Field("confirm_password") String ConfirmPassword,
                                          @Field("captcha") String code);

    /**
     * Shares the resetpwd path with the method above, but adds a token field and places captcha
     * before the passwords. Its result is a raw ResultBean with no declared payload type.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/resetpwd") //忘记密码token
    Observable<ResultBean> ChangePass(@Field("token") String token,        //token
                                      @Field("mobile") String phone,
                                                            @Field("captcha") String code,
                                                            @Field("password") String pwd,
                                                            @Field("confirm_password") String ConfirmPassword);


    /**
     * Takes no token, like the sign-in, register and resetpwd calls that consume a captcha, so it
     * can be made without a session. event is passed through as a free String and is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("/pjapi/sms/send") //发送验证码
    Observable<ResultBean<List>> sendMsg(@Field("mobile") String phone,
                                         @Field("event") String event);

    /**
     * Unlike sendMsg, this identifies the user by token instead of a phone number. It selects the
     * kind with a boxed Integer type, which is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/sms/sendcode") //发送短信验证码
    Observable<ResultBean> sendMsgToken(@Field("token") String token,
                                         @Field("type") Integer type);

    /**
     * Takes only the token and returns its items through ModelResponse rather than ResultBean, so
     * it is unwrapped differently from the ResultBean calls.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/get_car_company_list") //VIP车企列表
    Observable<ModelResponse<CompaniesCarBean>> listCompanies(@Field("token") String token);

    /**
     * The Java parameter is named area_id, but its value is sent under project_id, so the argument
     * given here lands in the project_id field.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/cartype") //车辆类型
    Observable<ModelResponse<CarTypeBean>> getCartype(@Field("token") String token,         //token
                                                      @Field("project_id") String area_id);  //项目id


    /**
     * Token-only call returning CityBean items in a ModelResponse. It sends no page or per_page
     * fields, unlike the list calls that do.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/area") //获取城市列表数据
    Observable<ModelResponse<CityBean>> getCityListData(@Field("token") String token);  //token


    /**
     * Paged call: page and per_page are primitive ints and are always sent, even when 0.
     * message_type is a String and is left out of the body when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/message/getlist") //消息列表
    Observable<ResultDataBean<MessageListBean>> getNoticeProject(@Field("token") String token,         //token
                                                                 @Field("page") int page,                      //页
                                                                 @Field("per_page") int per_page,              //每页条数
                                                                 @Field("message_type") String message_type);  //消息类型

    /**
     * Same path as the overload below but without a type field, so the request carries no type at
     * all rather than a default value.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/get_date_data") //我的信息订单信息
    Observable<ResultBean<Object>> getDateData(@Field("token") String token);

    /**
     * Adds a primitive int type that is always written to the body; the one-argument overload
     * above is the way to send none. Both overloads declare an Object payload, so the response
     * structure is left to the caller to interpret.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/get_date_data") //推荐车辆数据
    Observable<ResultBean<Object>> getDateData(@Field("token") String token, @Field("type") int type);

    /**
     * Filters by status and type, both Strings that are left out when null, while the int paging
     * fields are always sent. Items come back as DemendBean inside ResultDataBean.
     */
    @FormUrlEncoded
    @POST("/pjapi/task/index") //工作台审核列表
    Observable<ResultDataBean<DemendBean>> getWorkReviewList(@Field("token") String token,
                                                             @Field("page") int page,
                                                             @Field("per_page") int per_page,
                                                             @Field("status") String status,
                                                             @Field("type") String type);



    /**
     * Token-only read from getChecker; the method below posts to the matching setChecker path.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/getChecker") //获取审批人数据
    Observable<ModelResponse<ObtainApproverBean>> getObtainApproverListData(@Field("token") String token);

    /**
     * The Java parameters token1 and token2 carry the values for level1 and level2, not extra
     * session tokens. A null for either leaves that level out of the body.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/setChecker") //编辑审批人
    Observable<ResultBean> getExaminationSet(@Field("token") String token,    //token
                                             @Field("level1") String token1,  //1级成员
                                             @Field("level2") String token2); //2级成员

    /**
     * Unpaged form of getMyProjectList below: same path and result type, but no page or per_page
     * fields are sent.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/my_project_list") //项目列表
    Observable<ResultDataBean<MyProjectListBean>> getMyProjectListData(@Field("token") String token);

    /**
     * Adds int page and per_page to the same path. Both are always sent, so passing 0 sends 0
     * rather than producing the unpaged request above.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/my_project_list") //项目列表分页
    Observable<ResultDataBean<MyProjectListBean>> getMyProjectList(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * Takes no project id; the token is the only field sent.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/my_project_info") //查询项目
    Observable<ResultBean<MyProjectInfoBean>> getMyProjectInfoData(@Field("token") String token);

    /**
     * Declares a single MyProjectListBean as its payload, where the list calls above wrap the same
     * bean type in ResultDataBean. The id is a String and is dropped when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/check_project") //项目审核列表
    Observable<ResultBean<MyProjectListBean>> getCheckProject(@Field("token") String token, @Field("id") String id);

    /**
     * Shares the userList path with getListData below. The two send the same three fields but
     * declare different element types, MemberBean here and NameBean there.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/userList") //成员管理数据
    Observable<ModelResponse<MemberBean>> getMemberManagement(@Field("token") String token,  //token
                                                              @Field("id") String id,        //项目id
                                                              @Field("role") String role);   //传值 (add添加userList/edit编辑userList/)

    /**
     * Builds the same request as getMemberManagement above; only the declared ModelResponse
     * element type differs. role is a String and is left out when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/userList") //查询自己可添加的用户
    Observable<ModelResponse<NameBean>> getListData(@Field("token") String token,         //token
                                                    @Field("id") String id,               //项目id
                                                    @Field("role") String role);  //传值 admin：负责人, driver：司机, member：成员

    /**
     * id is a primitive int and always sent, and role carries the new value as a String.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/userEdit") //修改权限
    Observable<ResultBean> getModifyRoleAmend(@Field("token") String token,    //token
                                              @Field("id") int id,             //项目id
                                              @Field("role") String role);     //修改值

    /**
     * Posts to userDel with only token and the int id, sending no role field, unlike the edit call
     * above.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/userDel") //修改权限（删除）
    Observable<ResultBean> getModifyRoleDelete(@Field("token") String token,   //token
                                               @Field("id") int id);           //项目id

    /**
     * Paged call in which car_category_id and type are Strings, omitted when null, while page and
     * per_page are always sent.
     */
    @FormUrlEncoded
    @POST("/pjapi/collection/collection_car_list") //收藏车列表
    Observable<ResultDataBean<CollectionVehiclesBean>> getCollectionlist(@Field("token") String token,  //token
                                                                         @Field("page") int page,       //页
                                                                         @Field("per_page") int per_page,  //每页条数
                                                                         @Field("car_category_id") String car_category_id,  //车类型
                                                                         @Field("type") String type);   //类型(car/driver)

    /**
     * Deletes by a single int id, whereas the collection_car call below identifies the car by
     * order_id and car_id.
     */
    @FormUrlEncoded
    @POST("/pjapi/collection/delete_car") //删除收藏车辆
    Observable<ResultBean> getCollectionDelete(@Field("token") String token,  //token
                                               @Field("id") int id);     //车id

    /**
     * Both ids are primitive ints, so both fields appear in every request; a caller with no order
     * still has to supply some int, such as 0.
     */
    @FormUrlEncoded
    @POST("/pjapi/collection/collection_car") //收藏车辆
    Observable<ResultBean> getCollectionVehicles(@Field("token") String token,     //token
                                                 @Field("order_id") int order_id,  //订单id
                                                 @Field("car_id") int car_id);

    /**
     * Sends car_id and driver_id as ints, so both fields are present in every request, and
     * declares a String payload.
     */
    @FormUrlEncoded
    @POST("/pjapi/collection/add") //添加收藏
    Observable<ResultBean<String>> CollectionAdd(@Field("token") String token,      //token
                                                 @Field("car_id") int car_id,       //车id
                                                 @Field("driver_id") int driver_id); //司机id

    /**
     * Here type is a primitive int, unlike the String type fields of the other list calls, so it
     * is always sent, as are the int page and per_page.
     */
    @FormUrlEncoded
    @POST("/pjapi/linkman/index") //联系人列表
    Observable<ResultDataBean<ContactsBean>> Contactslist(@Field("token") String token,       //token
                                                          @Field("page") int page,            //页
                                                          @Field("per_page") int per_page,    //每页条数
                                                          @Field("type") int type);           //类型

    /**
     * Adds a contact from name and mobile, both Strings that are left out of the body when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/linkman/add") //添加联系人
    Observable<ResultBean> ContactsSave(@Field("token") String token,       //token
                                        @Field("name") String name,         //联系人名称
                                        @Field("mobile") String mobile);    //联系人号码

    /**
     * Deletes by the int contact id; no name or mobile is sent.
     */
    @FormUrlEncoded
    @POST("/pjapi/linkman/delete") //删除联系人
    Observable<ResultBean> ContactsDelete(@Field("token") String token,     //token
                                          @Field("id") int id);             //联系人id

    /**
     * Fetches one position per request. Because each subscription sends a new request, following a
     * moving car means subscribing again or calling again.
     */
    @FormUrlEncoded
    @POST("/pjapi/car_driver/getRealTimePosition") //获取车的实时位置
    Observable<ResultBean<MapBean>> MapPosition(@Field("token") String token,
                                                @Field("order_id") int order_id);


    /**
     * order_id is a boxed Integer, so a null order sends only the token.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/complete_order") //完工订单
    Observable<ResultBean<String>> completeOrder(@Field("token") String token, @Field("order_id") Integer order_id);


    /**
     * score is a primitive int and always sent, while tag and comment are Strings, each left out
     * when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/driverComment") //工单评论
    Observable<ResultBean> getEvaluation(@Field("token") String token,      //token
                                         @Field("order_id") int order_id,   //订单Id
                                         @Field("score") int score,         //分数
                                         @Field("tag") String tag,          //输入内容
                                         @Field("comment") String comment); //备注



    /**
     * Returns the same UserinfoBean type as the sign-in calls, but selected by token rather than
     * by credentials.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/userInfo") //我的基础信息
    Observable<ResultBean<UserinfoBean>> UserInfo(@Field("token") String token);

    /**
     * Edits avatar and username in one call. A null for either leaves that field out of the body
     * rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/profile") //基础信息编辑
    Observable<ResultBean> UserSave(@Field("token") String token,            //token
                                    @Field("avatar") String avatar,          //头像地址
                                    @Field("username") String username);     //用户名称


    /**
     * order_id is a boxed Integer and is dropped from the body when null, leaving only the token.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/order_detail") //订单详情
    Observable<ResultBean<OrderDetailBean>> orderDetail(@Field("token") String token,     //token
                                                        @Field("order_id") Integer order_id);  //订单ID

    /**
     * Sends seven String fields, and any null argument is left out of the body. project_id is a
     * String here, while several other calls take their ids as int.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/sign_project") //离线签约
    Observable<ResultBean> getOfflineSigning(@Field("token") String token,          // token
                                             @Field("project_id") String project_id,      // 项目ID
                                             @Field("company_name") String company_name,  // 公司名称
                                             @Field("company_address") String company_address,  // 公司地址
                                             @Field("contact_phone") String contact_phone,  //联系人号码
                                             @Field("contact_user") String contact_user,    //联系人名称
                                             @Field("time") String time);


    /**
     * type is a free String that the interface does not limit, and it is dropped when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/get_version") //获取版本号
    Observable<ResultBean<VersionBean>> checkVersion(@Field("token") String token,     //token
                                                     @Field("type") String type);       //APP

    /**
     * The third argument, named _id, is sent under per_page, so its value sets that field rather
     * than any id.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/examineList") //待审核订单接口
    Observable<ResultDataBean<CarPendingBean>> CarAuditlist(@Field("token") String token,      //token
                                                            @Field("page") int page,           //页数
                                                            @Field("per_page") int _id);       //每页条数

    /**
     * Sends only the token and declares a raw List payload.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/logout") //退出登录接口
    Observable<ResultBean<List>> UserLogout(@Field("token") String token      //token
    );
    /**
     * Sends the file content as a single String field inside the form body. The whole value is
     * URL-encoded into the request, and the declared payload is a String.
     */
    @FormUrlEncoded
    @POST("/pjapi/common/upload_base64")
    Observable<ResultBean<String>> uploadImg(@Field("token") String token, @Field("file") String file);

    /**
     * /pjapi/order/my_task_order
     *
     * @param token
     * @param page
     * @param per_page 每页条数
     * @param status
     * @param type
     */
    @FormUrlEncoded
    @POST("/pjapi/order/my_task_order")
    Observable<ResultDatasBean<OrderFragmentBean>> listOrder(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status, @Field("type") String type);

    /**
     * my_task_order
     *
     * @param token
     * @param page
     * @param per_page 每页条数
     * @param status
     * @param type
     * @param work_type 1:小时单  2:接送机
     */
    @FormUrlEncoded
    @POST("/pjapi/order/my_task_order")
    Observable<ResultDatasBean<OrderFragmentBean>> listsOrder(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status, @Field("type") String type, @Field("work_type") String work_type);


    /**
     * &workload 工作量
     * &car_category_id 车型
     *
     * @param token
     * @param project_id
     * @param car_category_id
     * @param workload
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task/task_car_price")
    Observable<ResultBean<PriceBean>> getTaskCarPrice(@Field("token") String token,
                                                      @Field("project_id") String project_id,
                                                      @Field("car_category_id") String car_category_id,
                                                      @Field("workload") String workload);

    /**
     *
     * @param token
     * @param project_id 项目id
     * @param car_type 车辆分类id
     * @param workload 工作量
     * @param starting_id 起点id
     * @param starting_point 起点名字
     * @param starting_lat_point 起点lat
     * @param starting_lng_point 起点lng
     * @param finishing_id 终点id
     * @param finishing_point 终点name
     * @param finishing_lat_point 终点lat
     * @param finishing_lng_point 终点lng
     * @param with_people 随行人员
     * @param with_start_time 开始时间戳
     * @param contacts 联系人
     * @param contacts_phone 电话
     * @param title 标题
     * @param car_id 车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task/add_task")



    Observable<ResultBean> getAddTask(@Field("token") String token,
                                      @Field("project_id") String project_id,
                                      @Field("car_type") String car_type,
                                      @Field("workload") String workload,
                                      @Field("starting_id") String starting_id,
                                      @Field("starting_point") String starting_point,
                                      @Field("starting_lat_point") String starting_lat_point,
                                      @Field("starting_lng_point") String starting_lng_point,
                                      @Field("finishing_id") String finishing_id,
                                      @Field("finishing_point") String finishing_point,
                                      @Field("finishing_lat_point") String finishing_lat_point,
                                      @Field("finishing_lng_point") String finishing_lng_point,
                                      @Field("with_people") String with_people,
                                      @Field("wort_start_time") String with_start_time,
                                      @Field("contacts") String contacts,
                                      @Field("contacts_phone") String contacts_phone,
                                      @Field("title") String title,
                                      @Field("car_id")String car_id);

    /**
     * task_id is a boxed Integer, so null leaves it out. The payload is a DemandDetailBean.
     */
    @FormUrlEncoded
    @POST("/pjapi/task/task_detail")
    Observable<ResultBean<DemandDetailBean>> demandDetail(@Field("token") String token, @Field("task_id") Integer task_id);


    /**
     * 审核工单
     * @param token
     * @param id
     * @param verify_status
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task/verify_task")
    Observable<ResultBean> verifyTask(@Field("token") String token, @Field("task_id") int id, @Field("verify_status") int verify_status, @Field("reason") String reason);

    /**
     * /pjapi/order/my_task_order
     * 当是车主账号和销售账号时 1是指派中  2是已完成  当是经纪人账号4和6时1为未完成,2为已完成
     *
     * @param token
     * @param page
     * @param per_page 每页显示条数
     * @param status
     * @param type          status_type
     * @param workload      工作量
     * @param carCategoryId 车型 car_category_id
     * @param startTime     开始时间 start_time
     * @param endTime       结束时间 end_time
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/my_task_order")
    Observable<ResultDatasBean<OrderHistoryBean>> listOrderHistory(@Field("token") String token, @Field("page") int page, @Field("per_page") int per_page, @Field("status") String status, @Field("type") String type, @Field("workload") String workload, @Field("car_category_id") String carCategoryId, @Field("start_time") String startTime, @Field("end_time") String endTime);

    /**
     * Shares send_device with sendDevice below, but adds a primitive int platform and makes type
     * an int, so both always appear. In sendDevice, a null type is omitted instead.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/send_device") //推送通知
    Observable<ResultBean> pushNotification(@Field("token") String token,        //token
                                            @Field("device_id") String device_id,      //设备号
                                            @Field("platform") int platform,           //平台 (1:安卓,2:ios)
                                            @Field("type") int type);                  //类型(0.启动app上传设备号,1登录上传设备号,2.退出登录,注销设备号)

    /**
     * Same path as pushNotification above, but with no platform field and a boxed Integer type
     * that a null drops from the body. It declares a String payload rather than a raw one.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/send_device")
    Observable<ResultBean<String>> sendDevice(@Field("token") String token, @Field("type") Integer type, @Field("device_id") String device_id);

    /**
     * One of three methods on the banner path. getBanner and getBannerProject send the same two
     * fields with the same result type, and getBanners adds an order field.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/banner")
    Observable<ResultBean<List<BannerBean>>> getBanner(@Field("token") String token,@Field("name") String name);

    /**
     * order is a String, so when it is null the field is left out and the request matches
     * getBanner's exactly.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/banner")
    Observable<ResultBean<List<BannerBean>>> getBanners(@Field("token") String token,@Field("name") String name,@Field("order") String order);

    /**
     * Selects by city_id, a String that is left out when null.
     */
    @FormUrlEncoded
    @POST("/pjapi/user/weather")
    Observable<ResultBean<WeatherBean>> getWeatherProject(@Field("token") String token,@Field("city_id") String city_id);

    /**
     * Same path, fields and result type as getBanner above, so the two methods produce identical
     * requests.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/banner")
    Observable<ResultBean<List<BannerBean>>> getBannerProject(@Field("token") String token,@Field("name") String name);
    /**
     * 车辆详情
     * @param token
     * @param car_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/car_detail")
    Observable<ResultBean<CarDetBean>> getVehicleDetails(@Field("token") String token,
                                                         @Field("car_id") int car_id);

    /**
     * 司机的打卡信息
     * @param token
     * @param order_id
     * @param car_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/clockInfo")
    Observable<ResultBean<CarCloclBean>> getClockInfo(@Field("token") String token,
                                                      @Field("order_id") int order_id,
                                                      @Field("car_id") int car_id);


    /**
     * 加班工单
     * @param token
     * @param order_id  订单id
     * @param car_id  车id
     * @param start_time 开始时间
     * @param content  备注
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/overtime_task")
    Observable<ResultBean> overTimeTask(@Field("token") String token,
                                        @Field("order_id") int order_id,
                                        @Field("car_id") int car_id,
                                        @Field("start_time") String start_time,
                                        @Field("content") String content);

    /**
     * 无任务设置空闲
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/set_free")
    Observable<ResultBean<String>> setFree(@Field("token") String token,
                                              @Field("id") int id);


    /**
     * 查询加班
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/overtime_task")
    Observable<ResultBean<String>> overtimeTask(@Field("token") String token,
                                                @Field("id") int id);

    /**
     * order_id is a boxed Integer and is omitted when null. The payload type is OrderDetailsBean,
     * distinct from the OrderDetailBean returned by orderDetail.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/overtimeDetail")
    Observable<ResultBean<OrderDetailsBean>> overtimeDetail(@Field("token") String token, @Field("order_id") Integer order_id);

    /**
     * 审核订单
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/verify_order")
    Observable<ResultBean<String>> verifyOrder(@Field("token") String token,        //token
                                       @Field("id") int id);      //ID
    /**
     * 订单审核通过
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/verify_order")
    Observable<ResultBean> passOrder(@Field("token") String token,        //token
                                     @Field("id") int id);      //ID

    /**
     * 订单审核驳回
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/verifyOvertimeOrder")
    Observable<ResultBean> orderRejected(@Field("token") String token,        //token
                                          @Field("id") int id,       //ID
                                          @Field("reason") String reason);

    /**
     * 取消任务
     * @param token
     * @param task_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task/cancel_task")
    Observable<ResultBean> cancelTask(@Field("token") String token,
                                      @Field("task_id") int task_id);
    /**
     * 查询推送位置
     * @param token
     * @param order_id
     * @param car_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/task_car/task_position")
    Observable<ResultBean<TaskPositionBean>> TaskPosition(@Field("token") String token,
                                                                       @Field("id") int order_id,
                                                                       @Field("type") int car_id);

    /**
     * 取消订单
     * @param token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/cancel_order")
    Observable<ResultBean<String>> cancellationOrder(@Field("token") String token,
                                                     @Field("order_id") int order_id);
    /**
     * 添加项目
     * @param address  地址
     * @param name   项目名称
     * @param company  公司名称
     * @param city  城市
     * @param lat 纬度
     * @param lng 经度
     * @param username 项目负责人名称
     * @return
     */

    @FormUrlEncoded
    @POST("/pjapi/project/add_project")
    Observable<ResultBean>getAddProject(@Field("token") String token,
                                        @Field("address") String  address,
                                        @Field("name") String  name,
                                        @Field("company") String  company,
                                        @Field("city") String  city,
                                        @Field("lat") String  lat,
                                        @Field("lng") String  lng,
                                        @Field("username") String  username);

    /**
     * 加入项目
     * @param code     邀请码
     * @param name    名称
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/project/join")
    Observable<ResultBean>getAddProgram(@Field("token") String token,
                                        @Field("code") String  code,
                                        @Field("name") String  name
                                         );

    /**
     * 删除申诉
     * @param token
     * @param rec_id
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/Message/deletedMessage")
    Observable<ResultBean> MessageDelete(@Field("token") String token,
                                          @Field("rec_id") int rec_id);
    /**
     * 申诉列表
     * @param token
     * @param page
     * @param per_page
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/pjapi/order/my_appeal_list")
    Observable<ResultDataBean<ObjectionBean>> ObjectionList(@Field("token") String token,
                                                            @Field("page") int page,
                                                            @Field("per_page") int per_page,
                                                            @Field("status") String status);
    /**
     * Confirms by a single int id and declares a String payload.
     */
    @FormUrlEncoded
    @POST("/pjapi/order/confirm_appeal") //申诉确认完工
    Observable<ResultBean<String> > affirmTack(@Field("token")String token,
                                                               @Field("id")int id);


    /**
     * Token-only call to closeCheck whose raw ResultBean leaves the payload without a declared
     * type.
     */
    @FormUrlEncoded
    @POST("/pjapi/project/closeCheck")//获取关闭列表数据
    Observable<ResultBean> getClosedObtainApprover(@Field("token") String token);
    /**
     * Token-only list unwrapped through ModelResponse, like listCompanies and the other
     * ModelResponse calls.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_pass_card/list")//获取出场列表数据
    Observable<ModelResponse<ShipperBean>> getExitPermitExaminationlist(@Field("token") String token);
    /**
     * Returns the same ShipperBean type as the list above, but as a single item in ResultBean,
     * selected by an int id.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_pass_card/detail")//获取出场列表详情数据
    Observable<ResultBean<ShipperBean>> getExitPermitDetails(@Field("token") String token,@Field("id")  int id);
    /**
     * The argument named ids is sent as the single field id. status is an int and always sent; a
     * null reason is left out.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_pass_card/verify")//审核出场
    Observable<ResultBean> getExitPermitAudit(@Field("token") String token,@Field("id") int ids,@Field("status") int status,@Field("reason") String reason);
    /**
     * car_company_id is an int and always sent. start_date and end_date are Strings sent in
     * whatever format the caller supplies, and a null date is omitted.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_settle/export")//对账单结算
    Observable<ModelResponse<AccountBean>> getStatementAccount(@Field("token") String token,
                                                               @Field("car_company_id") int car_company_id,
                                                               @Field("start_date") String start_date,
                                                               @Field("end_date") String end_date);
    /**
     * All four filters are primitive ints, so each is always sent and none can be left out through
     * this method. The result comes wrapped in ResultDatacBean.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_settle/statistics")//获取项目对比数据
    Observable<ResultDatacBean<CancelAfterBean>> getCancelAfterList(@Field("token")String token,
                                                                    @Field("days")int days,
                                                                    @Field("workload")int workload,
                                                                    @Field("car_type")int car_type,
                                                                    @Field("car_org")int car_org);
    /**
     * Token-only call returning its counts in a TableCountBean.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/workbench")//工作台角标
    Observable<ResultBean<TableCountBean>> getworkbench(@Field("token")String token);

    /**
     * car_category_id is a String here, as in the other calls that send it, and is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("/pjapi/index/car_category_info")//车辆类型信息
    Observable<ResultBean<CarCategoryInfoResult>> getCarCategoryInfo(@Field("token")String token,@Field("car_category_id")String car_category_id);

    /**
     * file_names and mail_to are each a single String field, and the interface sends them as
     * given, without splitting or joining.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_settle/mailFiles")
    Observable<ResultBean> getMailFiles(@Field("token")String token,
                                                @Field("file_names") String file_names,
                                                @Field("mail_to")String mail_to);

    /**
     * This is the only method whose response is not wrapped in one of the result types used above;
     * the body is converted straight into a FileBean.
     */
    @FormUrlEncoded
    @POST("/pjapi/project_settle/viewFile")//文件预览
    Observable<FileBean> getPreviewFiles(@Field("token")String token, @Field("file_name") String file_name);
}

/*
 * Issues six messaging requests: saving a direct message, sending a broadcast, and fetching
 * faculty courses, user messages, broadcast messages and message users. Each is built from the
 * caller's header map and enqueued, so its result returns asynchronously. The MessageCallback set
 * in the constructor receives a distinct success method per request. A failure, however, carries
 * no indication of which of the six requests produced it. Only sendMessage returns a Status body;
 * the other five return MessageResponse.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.service.MessageService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Message requests for one MessageCallback. Every method calls onPrepareCall first. HTTP errors
 * and transport failures both go to onMessageStatusFailed, with the code narrowed to short.
 */
public class MessageServiceImpl implements MessageService {

    /**
     * Package-private and not final. Each anonymous callback reads this field when its response
     * arrives, not when the request starts, so reassigning it redirects results of requests still
     * in flight.
     */
    MessageCallback view;

    public MessageServiceImpl(MessageCallback view){
        this.view = view;
    }

    @Override
    public void sendMessage(Map<String, String> headerData, int fromId, int toId, int msgType, String subject, String message, String toName, String fromName) {
        view.onPrepareCall();
        // This send uses saveMessage with a Status body, whereas sendBroadcast below returns
        // MessageResponse, so the two sends report through different success methods.
        Call<Status> call = ApiClient.createRetrofit(headerData).create(ApiService.class).saveMessage(fromId, toId, msgType, subject, message, toName, fromName);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.isSuccessful()){
                    // Any 2xx status delivers the body to onMessageSaved, which is the send
                    // result. An error flag inside the body is not checked here.
                    view.onMessageSaved(response.body());
                } else{
                    // The cast leaves any HTTP status unchanged, since codes in the 100–599 range
                    // fit below a short's maximum of 32767; for example 404 stays 404.
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A transport or conversion failure has no status code, so 500 is supplied here
                // and cannot be told apart by code from a server-sent 500.
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchFacultyCourses(Map<String, String> headerData, String uaNo) {
        view.onPrepareCall();
        Call<MessageResponse> messageResponseCall = ApiClient.createRetrofit(headerData).create(ApiService.class).getFacultyCourses(uaNo);
        messageResponseCall.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()) {
                    view.onFacultyCoursesLoaded(response.body());
                } else{
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchUserMessages(Map<String, String> headerData, String fromId, String toId, int msgType) {
        view.onPrepareCall();
        Call<MessageResponse> call = ApiClient.createRetrofit(headerData).create(ApiService.class).getUserMessages(fromId, toId, msgType);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    // A 2xx reply with no body, as with 204, reaches onUserMessagesLoaded as null.
                    view.onUserMessagesLoaded(response.body());
                } else{
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchBroadcastMessages(Map<String, String> headerData, String idNo) {
        view.onPrepareCall();
        Call<MessageResponse> call = ApiClient.createRetrofit(headerData).create(ApiService.class).getBroadcastMessages(idNo);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    // Fetching broadcasts and sending one both yield MessageResponse, but they
                    // land on separate methods, onBroadcastMessagesLoaded and onBroadcastSent.
                    view.onBroadcastMessagesLoaded(response.body());
                }else{
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void sendBroadcast(Map<String, String> headerParam, String fromId, String toId, String msgType, String subject, String message, String toName, String fromName) {
        view.onPrepareCall();
        // msgType is a String here but an int in sendMessage; it is forwarded as given, with no
        // parsing in this method.
        Call<MessageResponse> call = ApiClient.createRetrofit(headerParam).create(ApiService.class).sendBroadcast(fromId, toId, msgType, subject, message, toName, fromName);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    view.onBroadcastSent(response.body());
                }else{
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchMessageUsers(Map<String, String> headerParam, String idNo, String semesterNo, String sectionNo, String batchNo, String branchNo, String msgType, String userType) {
        view.onPrepareCall();
        // the fourth argument is always sent as "0"
        Call<MessageResponse> call = ApiClient.createRetrofit(headerParam).create(ApiService.class).fetchMessageUsers(idNo, semesterNo, sectionNo, "0", branchNo, msgType, userType);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    // The body is handed over without any filtering by userType or msgType; the
                    // list is whatever the server returned for the seven query values.
                    view.onMessageUsersLoaded(response.body());
                }else{
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}

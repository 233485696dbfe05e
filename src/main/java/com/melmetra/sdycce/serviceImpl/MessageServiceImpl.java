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

    MessageCallback view;

    public MessageServiceImpl(MessageCallback view){
        this.view = view;
    }

    @Override
    public void sendMessage(Map<String, String> headerData, int yt, int rm, int inst, String noteFCMTokens, String emailsStuff, String mobileAppNoteStuff, String userEmployeeIds) {
        // Runs before the request is built, so the view is reset even if the call never completes.
        view.onPrepareCall();
        Call<Status> sendMessage = ApiClient.createRetrofit(headerData).create(ApiService.class).saveMessage(yt, rm, inst, noteFCMTokens, emailsStuff, mobileAppNoteStuff, userEmployeeIds);
        sendMessage.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.isSuccessful()){
                    // Any 2xx status delivers the body to onMessageSendFailed, which is the send
                    // result. An error flag inside the body is not checked here.
                    view.onMessageSendFailed(response.body());
                } else{
                    // HTTP status codes run from 100 to 599, so the cast to short keeps them
                    // intact; for example, 404 stays 404.
                    view.onMessageStatusFailed((short) response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A transport failure has no HTTP code, so it is reported as 500, cast to match
                // the short parameter.
                view.onMessageStatusFailed((short) 500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchMessage(Map<String, String> headerData, String instid) {
        view.onPrepareCall();
        Call<MessageResponse> messageResponseCall = ApiClient.createRetrofit(headerData).create(ApiService.class).getFacultyCourses(instid);
        messageResponseCall.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()) {
                    view.onMessageThreadLoaded(response.body());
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
    public void postMessage(Map<String, String> headerData, String checkMessage, String postMessage, int i) {
        view.onPrepareCall();
        // The arguments checkMessage, postMessage and i are passed in that order to
        // getUserMessages. The result is delivered through onInboxLoaded.
        Call<MessageResponse> postMessageCall = ApiClient.createRetrofit(headerData).create(ApiService.class).getUserMessages(checkMessage, postMessage, i);
        postMessageCall.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    view.onInboxLoaded(response.body());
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
    public void loadMessageDetail(Map<String, String> headerData, String postMessage) {
        view.onPrepareCall();
        // The postMessage string is the only parameter of the broadcast lookup.
        Call<MessageResponse> postMessageCall = ApiClient.createRetrofit(headerData).create(ApiService.class).getBroadcastMessages(postMessage);
        postMessageCall.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    view.onMessagesRefreshed(response.body());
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
    public void updateMessage(Map<String, String> headerParam, String subject, String p1, String to, String ipFiltering, String postMessage, String userEmpId, String instId) {
        view.onPrepareCall();
        // All seven arguments are forwarded in declared order, subject first and instId last.
        // Reordering them changes the request.
        Call<MessageResponse> updateMessage = ApiClient.createRetrofit(headerParam).create(ApiService.class).sendBroadcast(subject, p1, to, ipFiltering, postMessage, userEmpId, instId);
        updateMessage.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    // A 2xx status delivers the broadcast result through onMessageFailed.
                    view.onMessageFailed(response.body());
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
    public void markMessageRead(Map<String, String> headerParam, String sid, String emp, String instId, String paraZero, String idRefParam, String empId, String noteType) {
        view.onPrepareCall();
        // the fourth argument is always sent as "0"
        Call<MessageResponse> updateMessage = ApiClient.createRetrofit(headerParam).create(ApiService.class).fetchMessageUsers(sid, emp, instId, "0", idRefParam, empId, noteType);
        updateMessage.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if(response.isSuccessful()){
                    // The user list from fetchMessageUsers is delivered through
                    // onSentMessagesLoaded.
                    view.onSentMessagesLoaded(response.body());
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

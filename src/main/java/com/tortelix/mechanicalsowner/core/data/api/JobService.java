/*
 * Wraps the owner-side requests for jobs, positions and driver resumes. Each method passes ids, or
 * a HashMap body, to one apiService call, applies SchedulerTransformers.rxTransformer(), and
 * registers the HttpSubscriber's Subscription through subscribeRequest. Each listener is typed to
 * the bean its endpoint returns and receives onSuccess with that bean, onFailure with the message,
 * or onFinish when HttpSubscriber reports no network. Only getPositionList and searchPositions
 * read shared state, the user id from UserSession, and only getOrderTakingList builds its own
 * body. Every other body is passed through as given, so its keys are set by the caller.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.LongJobInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.PositionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ProjectType;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobFee;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobInfor;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

public class JobService extends BaseRepository {
    /**
     * Looks up one resume by id through queryOwnerResumeInfo and delivers a DriverResumeInfo.
     */
    public void getDriverResume(String id, ResultCallback<DriverResumeInfo> listener) {
        subscribeRequest(apiService.queryOwnerResumeInfo(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<DriverResumeInfo>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                // On no network the listener gets onFinish instead of onSuccess or onFailure. A
                // caller must therefore treat onFinish as the end of the request on that path.
                listener.onFinish();
            }

            @Override
            public void onSuccess(DriverResumeInfo datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends id to queryOwnerPositionInfo, and the reply is a PositionInfor.
     */
    public void getPosition(String id, ResultCallback<PositionInfor> listener) {
        subscribeRequest(apiService.queryOwnerPositionInfo(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PositionInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(PositionInfor datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends the caller's body to insertLongJob together with the user id, which is read from
     * UserSession when the method runs rather than passed in. The session must therefore hold the
     * user before this is called. The reply is read as a PositionInfor.
     */
    public void getPositionList(HashMap<String, Object> body, ResultCallback<PositionInfor> listener) {
        subscribeRequest(apiService.insertLongJob(UserSession.getUserId(), body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PositionInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(PositionInfor datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends hashMap to editLongJob, again with the user id from UserSession. The id is read at
     * call time, so a change of session between calls changes which id is sent.
     */
    public void searchPositions(HashMap<String, Object> hashMap, ResultCallback<PositionInfor> listener) {
        subscribeRequest(apiService.editLongJob(UserSession.getUserId(), hashMap).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PositionInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(PositionInfor datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends ownerId and jobId to getLongJobById. jobId is an int here, while cancelLongJob takes a
     * long.
     */
    public void getLongJobInfo(String ownerId, int jobId, ResultCallback<LongJobInfoBean> listener) {
        subscribeRequest(apiService.getLongJobById(ownerId, jobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<LongJobInfoBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(LongJobInfoBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Builds the paging body itself, and rowId is sent under the key pageNo. For rowId 2, pageSize
     * 20 and jobId 7, the body holds pageNo 2, pageSize 20 and shortJobId 7. A new HashMap is made
     * on every call, so no two requests share a body.
     */
    public void getOrderTakingList(String ownerId, int jobId, int rowId, int pageSize, ResultCallback<OrderTakingDriverBean> listener) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageNo", rowId);
        body.put("pageSize", pageSize);
        body.put("shortJobId", jobId);
        // The body goes with ownerId to getShortDriverList, and the reply is an
        // OrderTakingDriverBean.
        subscribeRequest(apiService.getShortDriverList(ownerId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<OrderTakingDriverBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(OrderTakingDriverBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends ownerId and the int jobId to getShortJobById, and delivers a ShortJobInfor.
     */
    public void getShortJobInfo(String ownerId, int jobId, ResultCallback<ShortJobInfor> listener) {
        subscribeRequest(apiService.getShortJobById(ownerId, jobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ShortJobInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(ShortJobInfor datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Fetches the project types for id through getProjectTypeList, and the listener receives a
     * single ProjectType bean.
     */
    public void getProjectType(String id, ResultCallback<ProjectType> listener) {
        subscribeRequest(apiService.getProjectTypeList(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ProjectType>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(ProjectType datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends drivierId and the caller's body to insertShortJob. The outcome comes back as a
     * RequestResultBean.
     */
    public void applyForJob(String drivierId, HashMap<String, Object> body, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.insertShortJob(drivierId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends ownerId and jobId to closeShortJob, with the outcome in a RequestResultBean.
     * cancelLongJob, by contrast, takes a long id.
     */
    public void cancelJobOrder(String ownerId, int jobId, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.closeShortJob(ownerId, jobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends drivierId and the body to insertShortJobRefDriver. The field names in the body are
     * chosen entirely by the caller.
     */
    public void updateJob(String drivierId, HashMap<String, Object> body, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.insertShortJobRefDriver(drivierId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Any paging or filter fields for getDriverResumeList come from the caller's body, sent with
     * ownerId. The reply is a DriverResumeList.
     */
    public void getDriverResumeList(String ownerId, HashMap<String, Object> body, ResultCallback<DriverResumeList> listener) {
        subscribeRequest(apiService.getDriverResumeList(ownerId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<DriverResumeList>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(DriverResumeList datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends driverId and the body to getLongJobList, and the page of long jobs arrives as a
     * GetLongJobListBean.
     */
    public void getLongJobList(String driverId, HashMap<String, Object> body, ResultCallback<GetLongJobListBean> listener) {
        subscribeRequest(apiService.getLongJobList(driverId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<GetLongJobListBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(GetLongJobListBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends driverId and the body to getOwnerShortJobList, and delivers an OwnerShortJobListBean.
     */
    public void getOwnerShortJobList(String driverId, HashMap<String, Object> body, ResultCallback<OwnerShortJobListBean> listener) {
        subscribeRequest(apiService.getOwnerShortJobList(driverId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<OwnerShortJobListBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(OwnerShortJobListBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends the caller's body with ownerId to updateShortJobOwnerDeleted, so the fields that pick
     * the job are supplied by the caller. The reply is a RequestResultBean.
     */
    public void closeJob(String ownerId, HashMap<String, Object> body, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.updateShortJobOwnerDeleted(ownerId, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Here jobId is a long, and it is sent with ownerId to deleteLongJobById.
     */
    public void cancelLongJob(String ownerId, long jobId, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.deleteLongJobById(ownerId, jobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends ownerId and projectTypeId, a String here, to queryDriverTeamCost, and delivers a
     * ShortJobFee.
     */
    public void getShortJobFee(String ownerId, String projectTypeId, ResultCallback<ShortJobFee> listener) {
        subscribeRequest(apiService.queryDriverTeamCost(ownerId, projectTypeId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ShortJobFee>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(ShortJobFee datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends driverId alone to checkDriverResume, and the result arrives as a
     * CheckDriverResumeStatue.
     */
    public void checkDriverResumeStatus(String driverId, ResultCallback<CheckDriverResumeStatue> listener) {
        subscribeRequest(apiService.checkDriverResume(driverId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<CheckDriverResumeStatue>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(CheckDriverResumeStatue datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

}

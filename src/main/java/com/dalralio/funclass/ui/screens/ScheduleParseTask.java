/*
 * Routes a stored parsing outcome to callbacks when run. A non-failure result is cast to
 * ParsedScheduleResult: non-empty courses call onSuccess and then onFinished, while empty courses
 * call onError. Both kinds follow these steps and differ only in their fixed messages; only kind 0
 * prefers a message taken from the warnings.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.parser.ParsedScheduleResult;

// Delivers a parse result: courses go to onSuccess, an empty result or a failure goes to onError.
public final class ScheduleParseTask implements Runnable {
    public final int kind;
    /**
     * Either a ParsedScheduleResult or a kotlin.Result.Failure; any other non-failure type throws
     * ClassCastException in run.
     */
    public final Object result;
    public final b3.l_2 onSuccess;
    public final b3.a_2 onFinished;
    public final b3.l_2 onError;

    public ScheduleParseTask(Object result, b3.l_2 onSuccess, b3.a_2 onFinished, b3.l_2 onError, int kind) {
        this.kind = kind;
        this.result = result;
        this.onSuccess = onSuccess;
        this.onFinished = onFinished;
        this.onError = onError;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object obj = this.result;
                if (!(obj instanceof kotlin.Result.Failure)) {
                    ParsedScheduleResult parsed = (ParsedScheduleResult) obj;
                    if (!parsed.getCourses().isEmpty()) {
                        onSuccess.n(parsed);
                        // onFinished runs only after onSuccess and only on this branch, so an
                        // empty or failed outcome never reaches it.
                        onFinished.c();
                    } else {
                        // When kotlin.collections.a0_2.y yields null from the warnings, the fixed
                        // message on the next line is sent instead.
                        String firstMessage = (String) kotlin.collections.a0_2.y(parsed.getWarnings());
                        onError.n(firstMessage == null ? "当前页面未检测到课表，请先登录并进入课表查询页面" : firstMessage);
                    }
                }
                // This check is not an else of the branch above; it runs for every outcome and
                // calls onError whenever kotlin.h0_2.a returns a non-null Throwable.
                Throwable error = kotlin.h0_2.a(obj);
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "页面格式暂不兼容";
                    }
                    onError.n("解析页面课表失败：".concat(message));
                }
                return;
            }
            default: {
                Object obj = this.result;
                if (!(obj instanceof kotlin.Result.Failure)) {
                    ParsedScheduleResult parsed = (ParsedScheduleResult) obj;
                    if (!parsed.getCourses().isEmpty()) {
                        onSuccess.n(parsed);
                        onFinished.c();
                    } else {
                        onError.n("自定义脚本未返回有效课程数据");
                    }
                }
                Throwable error = kotlin.h0_2.a(obj);
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "格式错误";
                    }
                    onError.n("脚本数据解析失败：".concat(message));
                }
                return;
            }
        }
    }
}

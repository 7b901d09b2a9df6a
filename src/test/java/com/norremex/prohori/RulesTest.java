/*
 * Checks the rules the app branches on: how ApiCallback sorts HTTP replies and transport errors
 * into onSuccess and onFailed, how each enum lookup maps strings including null, and the string
 * helpers that join errors and check emails. The tests run on a plain Application, so ProhoriApp's
 * start-up takes no part. Recorder keeps whatever each callback receives, so each assertion can
 * see which path was taken.
 */
package com.norremex.prohori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norremex.prohori.namedconstant.enums.DropdownType;
import com.norremex.prohori.namedconstant.enums.FCMTokenUploadStatus;
import com.norremex.prohori.namedconstant.enums.TaskPriority;
import com.norremex.prohori.namedconstant.enums.TaskStatus;
import com.norremex.prohori.namedconstant.enums.TaskTile;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.utils.StringUtils;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** The rules the services and screens branch on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RulesTest {

    static class Recorder extends ApiCallback<BaseResponse> {
        /**
         * Each field stays null until its callback runs, so a null success together with a set
         * failure shows that only onFailed ran.
         */
        BaseResponse success, failure;

        @Override
        public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
            success = response;
        }

        @Override
        public void onFailed(BaseResponse baseResponse, ApiResponse apiResponse) {
            failure = baseResponse;
        }
    }

    @Test
    public void apiCallbackTurnsRepliesIntoResponses() {
        Recorder errorReply = new Recorder();
        // A 401 with a JSON body goes to onFailed with the body parsed. Its session error list
        // holds a generic message first and the server's message second.
        errorReply.onResponse(null, Response.error(401, ResponseBody.create(MediaType.parse("application/json"),
                "{\"status\":\"Fail\",\"message\":\"Unauthorized\"}")));
        assertEquals("Fail", errorReply.failure.getStatus());
        assertEquals(Arrays.asList("Something went wrong.", "Unauthorized"), errorReply.failure.getSessionError());

        Recorder noBody = new Recorder();
        // A success reply with no body is still treated as a failure, with no status set.
        noBody.onResponse(null, Response.<BaseResponse>success(null));
        assertNull(noBody.success);
        assertNull(noBody.failure.getStatus());

        Recorder transport = new Recorder();
        // A transport error reaches onFailed with the exception message as its only error.
        transport.onFailure(null, new IOException("timeout"));
        assertEquals(Arrays.asList("timeout"), transport.failure.getSessionError());
    }

    @Test
    public void enumLookupsNeverGiveNullToASwitch() {
        assertEquals(TaskStatus.TODO, TaskStatus.getTaskStatus("TO DO"));
        // Unknown or null input maps to UNKNOWN, ALL, UNKNOWN and FAILED, so those results can go
        // straight into a switch.
        assertEquals(TaskStatus.UNKNOWN, TaskStatus.getTaskStatus("NO STATUS"));
        assertEquals(TaskTile.DUE, TaskTile.getTaskStatus("DUE"));
        assertEquals(TaskTile.ALL, TaskTile.getTaskStatus(null));
        assertEquals(TaskPriority.HIGH, TaskPriority.getTaskPriority("high"));
        assertEquals(TaskPriority.UNKNOWN, TaskPriority.getTaskPriority(null));
        assertEquals(DropdownType.LOCATION, DropdownType.getDropdownType("location"));
        // DropdownType is the exception: an unknown name gives null, which callers must check
        // before switching.
        assertNull(DropdownType.getDropdownType("nothing"));
        assertEquals(FCMTokenUploadStatus.FAILED, FCMTokenUploadStatus.getFCMTokenUploadStatus(null));
        assertEquals(FCMTokenUploadStatus.SUCCESS, FCMTokenUploadStatus.getFCMTokenUploadStatus("success"));
    }

    @Test
    public void stringUtilsJoinsErrorsAndChecksEmails() {
        // Null and empty entries are dropped and the rest are joined with newlines, so this gives
        // a newline b. A null list gives an empty string.
        assertEquals("a\nb", StringUtils.buildSingleString(Arrays.asList("a", null, "", "b")));
        assertEquals("", StringUtils.buildSingleString(null));
        assertTrue(StringUtils.isEmailValid("rahim@example.com"));
        assertFalse(StringUtils.isEmailValid("rahim@"));
    }
}

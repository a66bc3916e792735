/*
 * Walks the sign-in path as the app does. It reads the program list from AdminService and takes
 * the login stage of the authentication flow. It then posts a rejected and then an accepted
 * submission to the endpoint of that stage's submission button, and fetches the program membership
 * with the session the accepted sign-in returned. Each step feeds the next, so the button endpoint
 * and the session id are taken from responses rather than written into the test.
 */
package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.api.StandInServer.EMAIL;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.model.ProgramResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login path against the stand-in server: programs, the sign-in flow, a session, the membership it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class AuthenticationServiceTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theSeededUserSignsInThroughTheFlowAndGetsTheMembershipOfTheProgram() {
        AdminService admin = new AdminService(serviceInfo());
        AuthenticationService auth = new AuthenticationService(serviceInfo());

        ProgramResponse programs = call((l, e) -> admin.getPrograms("com.weldatra.advodroid", "android", l, e));
        // Two programs are listed, and the first one is the program every later call names.
        assertEquals(2, programs.getPrograms().size());
        assertEquals(PROGRAM, programs.getPrograms().get(0).getId());
        assertEquals("http://127.0.0.1:8089", programs.getPrograms().get(0).getServerBaseUrl());

        AuthenticationFlowResponse flows = call((l, e) -> auth.getAuthenticationFlow(null, PROGRAM, l, e));
        AuthenticationFlowResponse.Flow login = flows.getFlow().get(0);
        assertEquals("login", login.getStage());
        // The second button of the login stage is the submission one; both sign-in attempts below
        // post to its endpoint.
        ApiButtonModel signIn = login.getButtons().get(1);
        assertEquals("submission", signIn.getType());

        // A wrong password is refused with status 401 and error code "1" in the body.
        ApiErrorResponse wrong = StandInServer.<AuthenticationResponse>fail((l, e) -> auth.submitApiRequest(PROGRAM, EMAIL, "wrong", true, signIn.getEndpoint(), l, e));
        assertEquals(401, wrong.errorCode);
        assertEquals("1", wrong.getErrors().get(0).getCode());

        // The email is padded with spaces and the test still expects the sign-in to succeed, so
        // surrounding whitespace must not stop it.
        AuthenticationResponse signedIn = call((l, e) -> auth.submitApiRequest(PROGRAM, " " + EMAIL + " ",
                StandInServer.PASSWORD, true, signIn.getEndpoint(), l, e));
        String session = signedIn.getData().getSessionId();
        // Only a loose check that a non-trivial session id came back; the value is passed
        // unchanged to the membership call.
        assertTrue(session.length() > 8);

        ProgramMembershipResponse memberships = call((l, e) -> admin.getProgramMembershipV2(session, PROGRAM, l, e));
        ProgramMembership membership = memberships.getCurrentProgramMemberShip();
        assertEquals(StandInServer.USER, membership.getAdvocateId());
        assertEquals("active", membership.getstatus());
        assertEquals("all", membership.getFeedFilters().get(0).getType());
    }
}

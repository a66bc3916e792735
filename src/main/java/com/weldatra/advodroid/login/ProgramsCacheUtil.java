/*
 * Looks up and updates Program entries held by AppStateManger, either by program id or by a
 * deep-link Uri. Uri lookups first try the "program" query parameter. Without it, they take a slug
 * from the URL path, cut before a known route marker, and fall back to matching a custom-domain
 * program's URLs against the Uri host. Reads consult the logged-in program list as well as the
 * cached ProgramResponse. Updates serialize the whole ProgramResponse back through
 * AppStateManger.setProgramJson.
 */
package com.weldatra.advodroid.login;

import android.net.Uri;

import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * utility class to read program information from cached files
 */
public class ProgramsCacheUtil {

    /**
     * method to update cached program data
     *
     * @param selectedProgram - program to add to the cache - if its already available - replace all the details with passed one
     */
    public static void updateCachedProgramdata(Program selectedProgram) {

        // selectedProgram must be non-null, since getId is called on it. This lookup checks
        // logged-in programs first and decides which branch below runs.
        Program programData = getCachedProgramData(selectedProgram.getId());
        ProgramResponse programResponse = AppStateManger.getProgramResponseObject();
        // With no cached response, a new one is built holding just this program.
        if (programResponse == null) {
            programResponse = new ProgramResponse();
            final List<Program> updatedCacheProgram = new ArrayList<>();
            updatedCacheProgram.add(selectedProgram);
            programResponse.setPrograms(updatedCacheProgram);
        } else if (programData != null) {
            List<Program> programs = programResponse.getPrograms();
            // A position of -1 means not found. Removing and then inserting at the same index
            // keeps the list order: ids [a,b,c] updated with b become [a,b',c].
            int position = -1;
            for (int i = 0; i < programs.size(); i++) {
                final Program program = programs.get(i);
                if (StringUtils.equals(program.getId(), selectedProgram.getId())) {
                    position = i;
                    break;
                }
            }
            if (position > -1) {
                programs.remove(position);
                programs.add(position, selectedProgram);
                programResponse.setPrograms(programs);
            }
        } else {
            // The program was not found by id, so it is appended to the end of the cached list.
            final List<Program> programs = programResponse.getPrograms();
            programs.add(selectedProgram);
            programResponse.setPrograms(programs);
        }
        // The response is written back in every branch, even when nothing in the list changed.
        AppStateManger.setProgramJson(JsonUtil.objToString(programResponse));
    }


    /**
     * Tries to find the cached program entry based on uri/deeplinkUrl
     *
     * @param linkData - uri of the program
     *
     * @return Program - if there is any cahced details related to it
     */
    public static Program getCachedProgramData(Uri linkData) {
        Program programData = null;
        if (linkData != null) {
            // An id in the query takes precedence and goes to the id-based lookup. Path and host
            // matching run only when it is blank.
            String programId = linkData.getQueryParameter("program");
            if (StringUtils.isNotBlank(programId)) {
                programData = getCachedProgramData(programId);
            } else {
                String programName = extractProgramSlugFromUri(linkData);
                ProgramResponse programResponse = AppStateManger.getProgramResponseObject();
                // Logged-in programs come first in the combined list, so they win over
                // cached-response entries with the same slug.
                List<Program> programs = AppStateManger.getLoggedIntoPrograms();
                if (programResponse != null) {
                    if (programs == null) {
                        programs = new ArrayList<>();
                    }
                    programs.addAll(programResponse.getPrograms());
                }
                if (programs != null) {
                    for (Program program : programs) {
                        // A program matches either by slug or by a custom-domain host. The first
                        // match ends the search.
                        if (StringUtils.equals(program.getSlug(), programName) || compareRootUrl(program, linkData)) {
                            programData = program;
                            break;
                        }
                    }
                }
            }
        }
        return programData;
    }


    /**
     * Tries to find the cached program entry based on uri/deeplinkUrl
     *
     * @param linkData - uri of the program
     *
     * @return boolean - whehter its part of logged in list of programs
     */
    public static boolean isLoggedIntoProgram(Uri linkData) {

        boolean loggedIntoProgram = false;
        if (linkData != null) {
            String programId = linkData.getQueryParameter("program");
            // A link with the "sc" scheme and no program parameter is treated as logged-in without
            // any lookup.
            if (StringUtils.equals(linkData.getScheme(), "sc") && StringUtils.isBlank(programId)){
                return true;
            } else if (StringUtils.isNotBlank(programId) && AppStateManger.getLoggedIntoProgram(programId) != null) {
                loggedIntoProgram = true;
            } else {
                // With no usable id, this falls back to matching the slug or the host against the
                // logged-in list only, not the cached response.
                final List<Program> loggedIntoPrograms = AppStateManger.getLoggedIntoPrograms();
                final String programName = extractProgramSlugFromUri(linkData);
                if (loggedIntoPrograms != null && !loggedIntoPrograms.isEmpty()) {
                    for (final Program program : loggedIntoPrograms) {
                        if (StringUtils.equals(program.getSlug(), programName) || compareRootUrl(program, linkData)) {
                            return true;
                        }
                    }
                }
            }
        }
        return loggedIntoProgram;
    }

    /**
     * method to return program cached program data. Tries to find in CACHE/loggedIn programs
     *
     * @param programId - id of the program to get information on
     *
     * @return Program - if there is any cahced details related to it
     */
    public static Program getCachedProgramData(String programId) {
        Program program = null;
        if (StringUtils.isNotBlank(programId)) {
            // Logged-in data is preferred. The cached response is searched only when the program
            // is not currently logged in.
            if (AppStateManger.isCurrentlyLoggedInto(programId)) {
                program = AppStateManger.getLoggedIntoProgram(programId);
            } else {
                ProgramResponse programResponse = AppStateManger.getProgramResponseObject();
                if (programResponse != null) {
                    List<Program> programs = programResponse.getPrograms();
                    for (Program programObj : programs) {
                        if (StringUtils.equals(programObj.getId(), programId)) {
                            program = programObj;
                            break;
                        }
                    }
                }
            }
        }
        return program;
    }

    public static String extractProgramSlugFromUri(Uri linkData) {
        String programName = "";
        if (linkData != null) {
            final String pathComponents[] = getPathComponents(linkData);
            if (pathComponents != null) {
                // The second path segment is the program slug and a lone segment is the slug
                // itself. For example, "/acme/widgets/" gives "widgets", and "/widgets/" also
                // gives "widgets". Without a usable segment the result is "".
                if (pathComponents.length > 1) {
                    if (StringUtils.isNotBlank(pathComponents[1])) {
                        programName = pathComponents[1];
                    }
                } else if (pathComponents.length == 1){
                    // path has only one component
                    if (StringUtils.isNotBlank(pathComponents[0])) {
                        programName = pathComponents[0];
                    }
                }
            }
        }
        return programName;
    }



    public static String extractBrandSlugFromUri(Uri linkData) {
        String brandSlug = "";
        if (linkData != null) {
            final String pathComponents[] = getPathComponents(linkData);
            // A brand is read only when there are at least two segments. A lone segment counts as
            // the program slug, so the brand stays "".
            if (pathComponents != null && pathComponents.length > 1) {
                if (StringUtils.isNotBlank(pathComponents[0])) {
                    brandSlug = pathComponents[0];
                }
            }
        }
        return brandSlug;
    }

    private static String[] getPathComponents(Uri linkData) {
        String[] pathComponents = null;
        final String pathforUrl = Route.sanitizeInput(linkData.getPath());
        linkData.getFragment();
        String path = "";
        // Only the part of the sanitized path before a marker is kept; which marker depends on the
        // kind of link. substringBefore returns the whole path when the marker is absent. For
        // example, "/acme/widgets/sc4/x" becomes "/acme/widgets/".
        if (linkData.toString().contains("email_confirmations")) {
            path = StringUtils.substringBefore(pathforUrl, "ease_of_access");
        } else if (linkData.toString().contains("password_resets")) {
            path = StringUtils.substringBefore(pathforUrl, "password_resets");
        } else if (StringUtils.contains(pathforUrl, "sc4")) {
            path = StringUtils.substringBefore(pathforUrl, "sc4");
        } else {
            // A blank route key leaves the path empty, so null is returned and callers see no
            // segments.
            final String routeKey = Route.getRouteKey(pathforUrl);
            if (StringUtils.isNotBlank(routeKey)) {
                path = StringUtils.substringBefore(pathforUrl, routeKey);
            }
        }


        if (StringUtils.isNotBlank(path)) {
            // split drops empty tokens, so "/acme/widgets/" gives ["acme","widgets"], with no
            // blank entries from the slashes.
            pathComponents = StringUtils.split(path, "/");
        }
        return pathComponents;
    }

    private static boolean compareRootUrl(Program programData, Uri linkData) {
        // Applies only to custom-domain programs. Either the experience URL or the redirect URL
        // must end with the link's host.
        return (programData.getIsCustomDomain()
                && (StringUtils.endsWith(programData.getExperienceUrl(), linkData.getHost())
                || StringUtils.endsWith(programData.getTwigRedirectUrl(), linkData.getHost()))
        );
    }

}

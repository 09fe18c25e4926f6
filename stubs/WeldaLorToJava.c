/* Stand-in for the native stowage library WeldaLorToJava, which cannot be had.
 * Per berth of the schedule: each loading slot, in CWP move order, gets the first free yard
 * container of that berth in the slot's container group. */
#include "stub_json.h"

/* as WeldaLorImportData.findgroup: berth, port = dstPort, size, reefer flag, UN number; 0 = none */
static double findgroup(const cJSON *y, const cJSON *groups) {
    const cJSON *g;
    cJSON_ArrayForEach(g, groups)
        if (num(g, "berthId") == num(y, "berthId") && streq(str(g, "portCd"), str(y, "dstPort"))
            && streq(str(g, "cszCsizecd"), str(y, "cszCsizecd")) && streq(str(g, "rfcfg"), str(y, "rfcfg"))
            && streq(str(g, "unNo"), str(y, "unNo")))
            return num(g, "groupId");
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_weldaLor_caller_manager_WeldaLorCaller_runWeldaLor(JNIEnv *env, jclass cls,
        jstring areaDistance, jstring ascMaintainPlan, jstring ascStatusPlan, jstring cntWorkTime, jstring cntArea,
        jstring cntGroup, jstring portGroup, jstring schedule, jstring stowConfig, jstring stowLockLocation,
        jstring vesselCnt, jstring vesselTierWeight, jstring vpsBay, jstring vpsHatch, jstring vpsLocation,
        jstring vpsRow, jstring weightGroup, jstring yardCnt, jstring yardWorkTime) {
    cJSON *sched = parse_arg(env, schedule), *out = NULL;
    if (cJSON_GetArraySize(sched) > 0) {
        cJSON *groups = parse_arg(env, cntGroup), *vessel = parse_arg(env, vesselCnt), *yard = parse_arg(env, yardCnt);
        int ny = cJSON_GetArraySize(yard), i, j, n;
        double *ygroup = calloc(ny + 1, sizeof(double));
        char *used = calloc(ny + 1, 1), buf[256];
        const cJSON *s;
        for (i = 0; i < ny; i++) ygroup[i] = findgroup(cJSON_GetArrayItem(yard, i), groups);
        out = cJSON_CreateArray();
        cJSON_ArrayForEach(s, sched) {
            double berth = num(s, "berthId");
            const cJSON **slot = load_slots(vessel, berth, &n);
            int stowed = 0;
            for (i = 1; i < n; i++) /* stable sort by cwpwkMoveNum */
                for (j = i; j > 0 && num(slot[j - 1], "cwpwkMoveNum") > num(slot[j], "cwpwkMoveNum"); j--) {
                    const cJSON *t = slot[j]; slot[j] = slot[j - 1]; slot[j - 1] = t;
                }
            cJSON *list = cJSON_CreateArray();
            for (i = 0; i < n; i++) {
                double gid = num(slot[i], "groupId");
                for (j = 0; j < ny; j++) {
                    const cJSON *y = cJSON_GetArrayItem(yard, j);
                    if (!used[j] && ygroup[j] != 0 && ygroup[j] == gid && num(y, "berthId") == berth) break;
                }
                if (j == ny) continue;
                const cJSON *y = cJSON_GetArrayItem(yard, j);
                cJSON *r = cJSON_CreateObject();
                used[j] = 1;
                cJSON_AddNumberToObject(r, "berthId", berth);
                snprintf(buf, sizeof buf, "%.0f", num(y, "containerId"));
                cJSON_AddStringToObject(r, "containerId", buf);
                snprintf(buf, sizeof buf, "%.0f%%%.0f%%%s", berth, num(slot[i], "hatchId"), str(slot[i], "vLocation"));
                cJSON_AddStringToObject(r, "vlocation", buf);
                copy_str(r, "ylocation", y, "ylocation");
                copy_num(r, "voyageId", slot[i], "voyageId");
                snprintf(buf, sizeof buf, "%d", ++stowed);
                cJSON_AddStringToObject(r, "stowOrder", buf);
                cJSON_AddStringToObject(r, "unStowedReason", "Stowed");
                cJSON_AddItemToArray(list, r);
            }
            snprintf(buf, sizeof buf, "Stowed %d slots, %d slots not stowed", stowed, n - stowed);
            cJSON_AddItemToObject(berth_result(out, berth, buf), "weldaLorResultList", list);
            free(slot);
        }
        free(ygroup);
        free(used);
        cJSON_Delete(groups);
        cJSON_Delete(vessel);
        cJSON_Delete(yard);
    }
    cJSON_Delete(sched);
    return answer(env, out);
}

/* Stand-in for the native weight-level library MakeWeightLevelToJava, which cannot be had.
 * Per berth of the schedule: echoes the berth's weight groups and gives each loading slot the
 * weight group whose range (tonnes) holds its weight (kg). */
#include "stub_json.h"

JNIEXPORT jstring JNICALL Java_com_weldaLor_caller_manager_WeightLevelCaller_runWeightLevelMaker(JNIEnv *env, jclass cls,
        jstring cntGroup, jstring portGroup, jstring schedule, jstring stowConfig, jstring stowLockLocation,
        jstring vesselCnt, jstring vesselTierWeight, jstring vpsBay, jstring vpsHatch, jstring vpsLocation,
        jstring vpsRow, jstring weightGroup, jstring yardCnt) {
    cJSON *sched = parse_arg(env, schedule), *out = NULL;
    if (cJSON_GetArraySize(sched) > 0) {
        cJSON *vessel = parse_arg(env, vesselCnt), *wgs = parse_arg(env, weightGroup);
        const cJSON *s, *g;
        char buf[128];
        int i, n;
        out = cJSON_CreateArray();
        cJSON_ArrayForEach(s, sched) {
            double berth = num(s, "berthId");
            const cJSON **slot = load_slots(vessel, berth, &n);
            cJSON *groups = cJSON_CreateArray(), *pre = cJSON_CreateArray();
            int ng = 0;
            cJSON_ArrayForEach(g, wgs) {
                if (num(g, "berthId") != berth) continue;
                cJSON *r = cJSON_CreateObject();
                copy_num(r, "berthId", g, "berthId");
                copy_num(r, "weightId", g, "weightId");
                copy_num(r, "minWeight", g, "minWeight");
                copy_num(r, "maxWeight", g, "maxWeight");
                cJSON_AddItemToArray(groups, r);
                ng++;
            }
            for (i = 0; i < n; i++) {
                cJSON *r = cJSON_CreateObject();
                double tonnes = num(slot[i], "weight") / 1000;
                cJSON_AddNumberToObject(r, "berthId", berth);
                copy_num(r, "voyageId", slot[i], "voyageId");
                copy_num(r, "hatchId", slot[i], "hatchId");
                copy_str(r, "vlocation", slot[i], "vLocation");
                copy_num(r, "groupId", slot[i], "groupId");
                copy_str(r, "lduld", slot[i], "lduldfg");
                cJSON_ArrayForEach(g, wgs)
                    if (num(g, "berthId") == berth && num(g, "minWeight") <= tonnes && tonnes <= num(g, "maxWeight")) {
                        copy_num(r, "weightId", g, "weightId");
                        break;
                    }
                cJSON_AddItemToArray(pre, r);
            }
            snprintf(buf, sizeof buf, "%d weight groups, %d loading slots", ng, n);
            cJSON *r = berth_result(out, berth, buf);
            cJSON_AddItemToObject(r, "weightGroupInfoResultList", groups);
            cJSON_AddItemToObject(r, "preStowVesselCntWeightInfoResultList", pre);
            free(slot);
        }
        cJSON_Delete(vessel);
        cJSON_Delete(wgs);
    }
    cJSON_Delete(sched);
    return answer(env, out);
}

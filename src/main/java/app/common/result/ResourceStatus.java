/*
 * Lists the three states a resource result can report: success, error, loading.
 */
package app.common.result;

public enum ResourceStatus {
    SUCCESS, ERROR, LOADING
}

/*
 * Carries the three string values that start a workflow run: the workflow, a roles value and a
 * subscriber id, all set together by the only constructor.
 */
package com.zendaza.main.model.response;

public class SmpStartParameters {
    private String workflow;
    private String _runAsRoles_hidden;
    private String subscriberId;

    /**
     * The second argument, named roles, is stored in _runAsRoles_hidden, and the class has no
     * no-argument constructor.
     */
    public SmpStartParameters(String workflow, String roles, String subscriberId) {
        this.workflow = workflow;
        this._runAsRoles_hidden = roles;
        this.subscriberId = subscriberId;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String get_runAsRoles_hidden() {
        return _runAsRoles_hidden;
    }

    public void set_runAsRoles_hidden(String _runAsRoles_hidden) {
        this._runAsRoles_hidden = _runAsRoles_hidden;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}

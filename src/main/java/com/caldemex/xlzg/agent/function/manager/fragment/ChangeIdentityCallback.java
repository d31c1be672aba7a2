package com.caldemex.xlzg.agent.function.manager.fragment;

/**
 * Callback of a_changeIdentity as AgentManagerInfoFragment names it. It behaves as
 * IdentityChangeCallback: a success dialog that reloads the list on confirm, and errors passed to
 * the fragment's network error handling.
 */
public class ChangeIdentityCallback extends IdentityChangeCallback {

    public ChangeIdentityCallback(AgentManagerInfoFragment.ItemViewHolder holder) {
        super(holder);
    }
}

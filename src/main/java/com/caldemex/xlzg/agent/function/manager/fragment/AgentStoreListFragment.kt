/*
 * A store list fragment that inherits all of its behaviour from AgentStoreListBaseFragment.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

class AgentStoreListFragment : AgentStoreListBaseFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

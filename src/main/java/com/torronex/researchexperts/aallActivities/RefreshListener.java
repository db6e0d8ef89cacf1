/*
 * Pull-to-refresh handler that asks the activity to reload the project with the refresh flag set
 * and then hides the spinner.
 */
package com.torronex.researchexperts.aallActivities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final UserSingleProject activity;

    RefreshListener(UserSingleProject activity){
                this.activity = activity;
            }

            @Override
            public void onRefresh() {
                activity.serviceGetSingleFileData(true);
                // The spinner is cleared right after the request is started, not when its reply
                // arrives.
                activity.binding.swipeContainer.setRefreshing(false);
            }
}

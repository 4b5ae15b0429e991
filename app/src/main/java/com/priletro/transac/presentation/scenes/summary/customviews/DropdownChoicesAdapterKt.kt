package com.priletro.transac.presentation.scenes.summary.customviews

package com.priletro.transac.presentation.adapters

package com.dalralio.funclass.core.sync

/** The app component names the share-code repository WebDavSyncManager (sync is the offline share code). */
typealias WebDavSyncManager = ShareCodeRepository

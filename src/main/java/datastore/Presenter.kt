package datastore

import app.functional2.ValueMapper
import app.keyboard.startup.ServiceHolder
import app.util2.AndroidUtils

/** The store of this spec as the app hands it out, reporting through [serviceHolder]'s reporter (AndroidUtils.createPresenter). */
fun ValueMapper.createPresenter(serviceHolder: ServiceHolder): ValueMapper = AndroidUtils.createPresenter(this, serviceHolder)

package omnibus.module

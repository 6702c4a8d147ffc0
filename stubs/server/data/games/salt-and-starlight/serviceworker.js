var CACHE_NAME = "salt-and-starlight-v1";
var urlsToCache = [".", "mygame.js?hash=d371f5bad5d3101e022a82f25d0586d9", "scenes/startup.txt?hash=cf86303228a193dc39dd4f20adfd2a9d", "choicescript_portrait_large.jpg?hash=15a604c09d02b8efb9f15685ff7b3409"];

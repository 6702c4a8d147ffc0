{
 "lastmod": 1770000000,
 "ratings": {
  "lantern-keeper": {
   "average": 8.9,
   "count": 1520
  },
  "lantern-reborn": {
   "average": 8.4,
   "count": 640
  },
  "clockwork-tides": {
   "average": 7.6,
   "count": 310
  },
  "salt-and-starlight": {
   "average": 8.1,
   "count": 870
  },
  "velvet-court": {
   "average": 9.2,
   "count": 2210
  },
  "ember-road": {
   "average": 7.0,
   "count": 12
  }
 }
}